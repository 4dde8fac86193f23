package com.taltevo.customsp.rest.rentalv2;

/**
 * Single constant; fromCode maps 1 to CHARGE_CANCELLED and anything else, or null, to null.
 */
public enum CancelResultType {

    CHARGE_CANCELLED((byte) 1);

    private Byte code;

    CancelResultType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static CancelResultType fromCode(Byte code) {
        if (code != null) {
            for (CancelResultType value : CancelResultType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
