package com.taltevo.rest.module;

public enum AccessControlType {
    LOGON((byte) 1),
    AUTH((byte) 2),
    AUTH_ANY_COMMUNITY((byte) 3);

    private Byte code;

    AccessControlType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null or unmatched code; fromCode((byte) 2) gives AUTH, fromCode((byte) 4)
     * gives null.
     */
    public static AccessControlType fromCode(Byte code) {
        if (code != null) {
            for (AccessControlType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
