package com.taltevo.officeauto.rest.notice;

public enum EnterpriseNoticeStatus {

    ;

    private Byte code;

    EnterpriseNoticeStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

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
