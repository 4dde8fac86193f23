package com.taltevo.customsp.rest.rentalv2.admin;

public enum PayMode {

    ONLINE_PAY((byte) 1),
    OFFLINE_PAY((byte) 2);

    private Byte code;

    PayMode(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PayMode fromCode(Byte code) {
        if (code != null) {
            for (PayMode value : PayMode.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
