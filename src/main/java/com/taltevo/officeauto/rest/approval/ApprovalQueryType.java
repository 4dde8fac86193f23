package com.taltevo.officeauto.rest.approval;

public enum ApprovalQueryType {

    WAITING_FOR_APPROVE((byte) 1),
    APPROVED((byte) 2);

    private Byte code;

    ApprovalQueryType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * (byte) 1 gives WAITING_FOR_APPROVE and (byte) 2 gives APPROVED; null or any other code
     * returns null.
     */
    public static ApprovalQueryType fromCode(Byte code) {
        if (code != null) {
            for (ApprovalQueryType value : ApprovalQueryType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
