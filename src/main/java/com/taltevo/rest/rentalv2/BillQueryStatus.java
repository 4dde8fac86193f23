package com.taltevo.rest.rentalv2;

public enum BillQueryStatus {
    OWNFEE((byte) 1),
    UNPAY((byte) 2),
    VALID((byte) 3),
    FINISHED((byte) 4),
    CANCELED((byte) 5);

    private Byte code;

    BillQueryStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static BillQueryStatus fromCode(Byte code) {
        if (code != null) {
            for (BillQueryStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
