package com.taltevo.officeauto.rest.general_approval;

public enum GeneralFormSourceType {

    GENERAL_APPROVE((byte) 1),
    ACTIVITY_SIGNUP((byte) 2);

    private Byte code;

    GeneralFormSourceType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static GeneralFormSourceType fromCode(Byte code) {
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
