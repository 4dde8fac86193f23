package com.taltevo.officeauto.rest.general_approval;

public enum GeneralApprovalAttribute {

    ABNORMAL_PUNCH("ABNORMAL_PUNCH");

    private String code;

    GeneralApprovalAttribute(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static GeneralApprovalAttribute fromCode(String code) {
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
