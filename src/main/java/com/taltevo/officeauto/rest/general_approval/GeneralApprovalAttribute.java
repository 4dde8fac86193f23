package com.taltevo.officeauto.rest.general_approval;

public enum GeneralApprovalAttribute {

    ABNORMAL_PUNCH((byte) 1);

    private Byte code;

    GeneralApprovalAttribute(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static GeneralApprovalAttribute fromCode(Byte code) {
        if (code != null) {
            for (GeneralApprovalAttribute value : GeneralApprovalAttribute.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
