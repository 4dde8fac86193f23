package com.taltevo.rest.group;

public enum GroupNameEmptyFlag {
    NO_EMPTY((byte) 1),
    EMPTY((byte) 2);

    private Byte code;

    GroupNameEmptyFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * NO_EMPTY is 1 and EMPTY is 2, so 0 or null maps to null rather than to either flag.
     */
    public static GroupNameEmptyFlag fromCode(Byte code) {
        if (code != null) {
            for (GroupNameEmptyFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
