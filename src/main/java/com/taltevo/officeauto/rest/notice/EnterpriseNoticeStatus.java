package com.taltevo.officeauto.rest.notice;

public enum EnterpriseNoticeStatus {

    ACTIVE((byte) 1),
    INACTIVE((byte) 2);

    private Byte code;

    EnterpriseNoticeStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null or any code besides 1 and 2 yields null, so callers need not expect an exception.
     */
    public static EnterpriseNoticeStatus fromCode(Byte code) {
        if (code != null) {
            for (EnterpriseNoticeStatus value : EnterpriseNoticeStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
