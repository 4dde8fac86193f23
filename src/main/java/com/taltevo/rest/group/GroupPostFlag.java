package com.taltevo.rest.group;

public enum GroupPostFlag {
    ALL((byte) 1);

    private Byte code;

    GroupPostFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * ALL (1) is the only constant, so every other code, including 0 and null, maps to null.
     */
    public static GroupPostFlag fromCode(Byte code) {
        if (code != null) {
            for (GroupPostFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
