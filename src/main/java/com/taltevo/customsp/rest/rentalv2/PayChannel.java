package com.taltevo.customsp.rest.rentalv2;

public enum PayChannel {

    NORMAL_PAY((byte) 1),
    ENTERPRISE_PAY((byte) 2),
    ENTERPRISE_PAY_CHARGE((byte) 3),
    ENTERPRISE_PAY_COMPLETE((byte) 4);

    private Byte code;

    PayChannel(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PayChannel fromCode(Byte code) {
        if (code != null) {
            for (PayChannel value : PayChannel.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
