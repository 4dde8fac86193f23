package com.taltevo.rest.organization;

public enum VendorType {
    ENTERPRISE_WALLET("ENTERPRISE_WALLET");

    private String code;

    VendorType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive; null or any other string returns null rather than
     * throwing.
     */
    public static VendorType fromCode(String code) {
        if (code != null) {
            for (VendorType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
