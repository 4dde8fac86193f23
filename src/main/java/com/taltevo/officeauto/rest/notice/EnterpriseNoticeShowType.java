package com.taltevo.officeauto.rest.notice;

public enum EnterpriseNoticeShowType {

    PREVIEW((byte) 1),
    SHOW((byte) 2);

    private Byte code;

    EnterpriseNoticeShowType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Maps 1 to PREVIEW and 2 to SHOW; a null or unmatched code returns null rather than throwing.
     */
    public static EnterpriseNoticeShowType fromCode(Byte code) {
        if (code != null) {
            for (EnterpriseNoticeShowType value : EnterpriseNoticeShowType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
