package com.taltevo.parking.rest.parking;

/**
 * Codes 1 to 7 follow declaration order, but fromCode matches on the code. A new constant needs an
 * unused code, because shifting existing codes changes what stored values decode to.
 */
public enum ParkingFunctionEnum {

    MONTH_RECHARGE((byte) 1),
    MONTH_CARD_APPLY((byte) 2),
    INVOICE_APPLY((byte) 3),
    SEARCH_CAR((byte) 4),
    LOCK_CAR((byte) 5),
    VIP_PARKING((byte) 6),
    USER_NOTICE((byte) 7);

    private Byte code;

    ParkingFunctionEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingFunctionEnum fromCode(Byte code) {
        if (code != null) {
            for (ParkingFunctionEnum value : ParkingFunctionEnum.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
