package com.taltevo.officeauto.rest.general_approval;

public enum GeneralFormFieldType {

    SUBFORM((byte) 1),
    IMAGE((byte) 2),
    FILE((byte) 3),
    SINGLE_LINE_TEXT((byte) 4);

    private Byte code;

    GeneralFormFieldType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static GeneralFormFieldType fromCode(Byte code) {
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
