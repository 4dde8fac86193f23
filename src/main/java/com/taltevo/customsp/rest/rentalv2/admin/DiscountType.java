package com.taltevo.customsp.rest.rentalv2.admin;

public enum DiscountType {

    FULL_MOENY_CUT_MONEY((byte) 1),
    FULL_DAY_CUT_MONEY((byte) 2);

    private Byte code;

    DiscountType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for null or for any code other than 1 and 2; never throws.
     */
    public static DiscountType fromCode(Byte code) {
        if (code != null) {
            for (DiscountType value : DiscountType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
