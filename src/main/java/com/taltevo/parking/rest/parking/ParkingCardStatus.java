package com.taltevo.parking.rest.parking;

public enum ParkingCardStatus {

    ;

    private Byte code;

    ParkingCardStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingCardStatus fromCode(Byte code) {
        if (code != null) {
            for (ParkingCardStatus value : ParkingCardStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
