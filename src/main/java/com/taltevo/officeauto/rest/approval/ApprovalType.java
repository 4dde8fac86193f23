package com.taltevo.officeauto.rest.approval;

public enum ApprovalType {

    ABSENCE((byte) 1),
    OVERTIME((byte) 2),
    EXCEPTION((byte) 3);

    private Byte code;

    ApprovalType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * (byte) 2 gives OVERTIME and null gives null. An int argument such as fromCode(2) does not
     * compile against the Byte parameter.
     */
    public static ApprovalType fromCode(Byte code) {
        if (code != null) {
            for (ApprovalType value : ApprovalType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
