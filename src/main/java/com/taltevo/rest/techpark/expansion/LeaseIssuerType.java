package com.taltevo.rest.techpark.expansion;

/**
 * Only one issuer type exists: code 1 maps to NORMAL_USER.
 */
public enum LeaseIssuerType {
    NORMAL_USER((byte) 1);

    private Byte code;

    LeaseIssuerType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for null or any code other than 1. Byte.equals compares values, so a boxed code
     * from elsewhere still matches.
     */
    public static LeaseIssuerType fromCode(Byte code) {
        if (code != null) {
            for (LeaseIssuerType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
