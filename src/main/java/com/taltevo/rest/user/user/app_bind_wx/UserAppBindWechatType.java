package com.taltevo.rest.user.user.app_bind_wx;

public enum UserAppBindWechatType {
    BINDED((byte) 1);

    private Byte code;

    UserAppBindWechatType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * BINDED (1) is the only constant, so null and every other code map to null.
     */
    public static UserAppBindWechatType fromCode(Byte code) {
        if (code != null) {
            for (UserAppBindWechatType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
