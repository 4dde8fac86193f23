package com.taltevo.officeauto.rest.notice;

public enum EnterpriseNoticeSecretFlag {

    PUBLIC((byte) 1);

    private Byte code;

    EnterpriseNoticeSecretFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps to a constant; null and every other code, including 0, return null.
     */
    public static EnterpriseNoticeSecretFlag fromCode(Byte code) {
        if (code != null) {
            for (EnterpriseNoticeSecretFlag value : EnterpriseNoticeSecretFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
