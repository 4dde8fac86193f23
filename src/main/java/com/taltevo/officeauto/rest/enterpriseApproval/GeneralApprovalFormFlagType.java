package com.taltevo.officeauto.rest.enterpriseApproval;

public enum GeneralApprovalFormFlagType {

    TWO_POINT_ZERO((byte) 1);

    private Byte code;

    GeneralApprovalFormFlagType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or an unmatched code instead of throwing. Code 1 is the only
     * defined value.
     */
    public static GeneralApprovalFormFlagType fromCode(Byte code) {
        if (code != null) {
            for (GeneralApprovalFormFlagType value : GeneralApprovalFormFlagType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
