package com.taltevo.rest.organization_v6;

/**
 * Each constant's code is identical to its name.
 */
public enum OrganizationComponentType {
    DEPARTMENT("DEPARTMENT"),
    USER("USER"),
    STATION("STATION");

    private String code;

    OrganizationComponentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match. Unlike valueOf, a null or unknown string such as "user" returns
     * null instead of throwing.
     */
    public static OrganizationComponentType fromCode(String code) {
        if (code != null) {
            for (OrganizationComponentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
