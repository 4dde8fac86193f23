package com.taltevo.officeauto.rest.notice;

public enum EnterpriseNoticeContentType {

    TEXT((byte) 1),
    RICH_TEXT((byte) 2);

    private Byte code;

    EnterpriseNoticeContentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or any value other than 1 or 2; callers must handle that.
     */
    public static EnterpriseNoticeContentType fromCode(Byte code) {
        if (code != null) {
            for (EnterpriseNoticeContentType value : EnterpriseNoticeContentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
