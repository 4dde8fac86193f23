package com.taltevo.rest.organization;

public enum OrganizationTaskCategory {
    PUBLIC_AREA("PUBLIC_AREA"),
    PRIVATE_OWNER("PRIVATE_OWNER");

    private String code;

    OrganizationTaskCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Codes equal the constant names, so this accepts the same strings as valueOf but returns null
     * instead of throwing on null or unknown input.
     */
    public static OrganizationTaskCategory fromCode(String code) {
        if (code != null) {
            for (OrganizationTaskCategory value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
