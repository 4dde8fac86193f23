package com.taltevo.officeauto.rest.general_approval;

/**
 * Codes equal the constant names, so reordering the constants leaves every code unchanged.
 */
public enum GeneralFormDataSourceType {

    USER_NAME("USER_NAME"),
    USER_PHONE("USER_PHONE"),
    USER_COMPANY("USER_COMPANY"),
    ORGANIZATION_ID("ORGANIZATION_ID"),
    USER_ADDRESS("USER_ADDRESS"),
    LEASE_PROJECT_NAME("LEASE_PROJECT_NAME"),
    LEASE_PROMOTION_BUILDING("LEASE_PROMOTION_BUILDING"),
    LEASE_PROMOTION_APARTMENT("LEASE_PROMOTION_APARTMENT"),
    CUSTOM_DATA("CUSTOM_DATA"),
    SOURCE_ID("SOURCE_ID");

    private String code;

    GeneralFormDataSourceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match. fromCode("USER_NAME") gives USER_NAME, while "user_name", null
     * or an unknown string gives null.
     */
    public static GeneralFormDataSourceType fromCode(String code) {
        if (code != null) {
            for (GeneralFormDataSourceType value : GeneralFormDataSourceType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
