package com.taltevo.parking.rest.parking;

/**
 * Only codes 1 to 3 decode. A plateColor of 0 or 4 yields null rather than a default colour.
 */
public enum ParkingPlateColor {

    BLUE((byte) 1),
    GREEN((byte) 2),
    YELLOW((byte) 3);

    private Byte code;

    ParkingPlateColor(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingPlateColor fromCode(Byte code) {
        if (code != null) {
            for (ParkingPlateColor value : ParkingPlateColor.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
