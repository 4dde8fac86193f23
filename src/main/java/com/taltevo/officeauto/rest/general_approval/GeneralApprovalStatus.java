package com.taltevo.officeauto.rest.general_approval;

public enum GeneralApprovalStatus {

    RUNNING((byte) 1);

    private Byte code;

    GeneralApprovalStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Matches by Byte value. fromCode((byte) 1) returns RUNNING; any other byte, or null, returns
     * null.
     */
    public static GeneralApprovalStatus fromCode(Byte code) {
        if (code != null) {
            for (GeneralApprovalStatus value : GeneralApprovalStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
