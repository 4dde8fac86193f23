package com.taltevo.parking.rest.parking;

public enum ParkingFunctionEnum {

    MONTH_RECHARGE((byte) 1);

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
