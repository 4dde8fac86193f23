package com.taltevo.parking.rest.parking;

public enum ParkingCardRequestStatus {

    ;

    private Byte code;

    ParkingCardRequestStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingCardRequestStatus fromCode(Byte code) {
        if (code != null) {
            for (ParkingCardRequestStatus value : ParkingCardRequestStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
