package com.taltevo.customsp.rest.rentalv2;

public enum RentalPriceUnitType {

    HOUR((byte) 1);

    private Byte code;

    RentalPriceUnitType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only HOUR (1) is known; any other code, or null, yields null rather than an exception.
     */
    public static RentalPriceUnitType fromCode(Byte code) {
        if (code != null) {
            for (RentalPriceUnitType value : RentalPriceUnitType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
