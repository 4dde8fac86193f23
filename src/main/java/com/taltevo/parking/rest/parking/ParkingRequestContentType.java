package com.taltevo.parking.rest.parking;

/**
 * Codes run 1 to 5. fromCode returns null for anything else, so an unlisted code never falls back
 * to any constant.
 */
public enum ParkingRequestContentType {

    TRAVEL_LICENSE((byte) 1),
    DRIVING_LICENSE((byte) 2),
    BUSINESS_LICENSE((byte) 3),
    ID_CARD((byte) 4),
    CAR_PIC((byte) 5);

    private Byte code;

    ParkingRequestContentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingRequestContentType fromCode(Byte code) {
        if (code != null) {
            for (ParkingRequestContentType value : ParkingRequestContentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
