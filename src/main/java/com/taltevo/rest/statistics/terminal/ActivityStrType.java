package com.taltevo.rest.statistics.terminal;

public enum ActivityStrType {
    START((byte) 1);

    private Byte code;

    ActivityStrType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 resolves, to START. A null or any other code gives null.
     */
    public static ActivityStrType fromCode(Byte code) {
        if (code != null) {
            for (ActivityStrType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
