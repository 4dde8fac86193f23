package com.taltevo.parking.rest.parking;

public enum ParkingContentType {

    IMAGE((byte) 1);

    private Byte code;

    ParkingContentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingContentType fromCode(Byte code) {
        if (code != null) {
            for (ParkingContentType value : ParkingContentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
