package com.taltevo.officeauto.rest.general_approval;

public enum GeneralFormFieldType {

    SUBFORM("SUBFORM"),
    IMAGE("IMAGE"),
    FILE("FILE"),
    SINGLE_LINE_TEXT("SINGLE_LINE_TEXT");

    private String code;

    GeneralFormFieldType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static GeneralFormFieldType fromCode(String code) {
        if (code != null) {
            for (GeneralFormFieldType value : GeneralFormFieldType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
