package com.taltevo.pay.order;

public enum PaymentType {

    ;

    private Byte code;

    PaymentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PaymentType fromCode(Byte code) {
        if (code != null) {
            for (PaymentType value : PaymentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
