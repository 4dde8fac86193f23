package com.taltevo.officeauto.rest.general_approval;

public enum GeneralFormSourceType {

    GENERAL_APPROVE("GENERAL_APPROVE"),
    ACTIVITY_SIGNUP("ACTIVITY_SIGNUP");

    private String code;

    GeneralFormSourceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * fromCode("ACTIVITY_SIGNUP") gives ACTIVITY_SIGNUP. Null or any other string, including lower
     * case, gives null.
     */
    public static GeneralFormSourceType fromCode(String code) {
        if (code != null) {
            for (GeneralFormSourceType value : GeneralFormSourceType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
