package com.taltevo.officeauto.rest.general_approval;

public enum GeneralFormDataVisibleType {

    HIDDEN((byte) 1),
    READONLY((byte) 2),
    EDITABLE((byte) 3);

    private Byte code;

    GeneralFormDataVisibleType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static GeneralFormDataVisibleType fromCode(Byte code) {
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
