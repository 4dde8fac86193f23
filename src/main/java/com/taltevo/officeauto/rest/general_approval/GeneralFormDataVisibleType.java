package com.taltevo.officeauto.rest.general_approval;

public enum GeneralFormDataVisibleType {

    HIDDEN("HIDDEN"),
    READONLY("READONLY"),
    EDITABLE("EDITABLE");

    private String code;

    GeneralFormDataVisibleType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * fromCode("READONLY") gives READONLY. "READ_ONLY", other spellings and null all give null.
     */
    public static GeneralFormDataVisibleType fromCode(String code) {
        if (code != null) {
            for (GeneralFormDataVisibleType value : GeneralFormDataVisibleType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
