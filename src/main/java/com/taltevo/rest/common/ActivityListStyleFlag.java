package com.taltevo.rest.common;

public enum ActivityListStyleFlag {
    ZUOLIN_COMMON((byte) 1),
    OFFICEASY_CUSTOM((byte) 2);

    private Byte code;

    ActivityListStyleFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for null and for any byte other than 1 or 2; Byte.equals compares values, not
     * identities.
     */
    public static ActivityListStyleFlag fromCode(Byte code) {
        if (code != null) {
            for (ActivityListStyleFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
