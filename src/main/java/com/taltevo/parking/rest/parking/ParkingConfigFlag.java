package com.taltevo.parking.rest.parking;

/**
 * SUPPORT is the only constant, so fromCode returns null for every code other than 1.
 */
public enum ParkingConfigFlag {

    SUPPORT((byte) 1);

    private Byte code;

    ParkingConfigFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingConfigFlag fromCode(Byte code) {
        if (code != null) {
            for (ParkingConfigFlag value : ParkingConfigFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
