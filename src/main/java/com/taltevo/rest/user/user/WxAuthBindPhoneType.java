package com.taltevo.rest.user.user;

public enum WxAuthBindPhoneType {
    BIND((byte) 1);

    private Byte code;

    WxAuthBindPhoneType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * BIND (1) is the only constant, so null and every code other than 1 give null.
     */
    public static WxAuthBindPhoneType fromCode(Byte code) {
        if (code != null) {
            for (WxAuthBindPhoneType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
