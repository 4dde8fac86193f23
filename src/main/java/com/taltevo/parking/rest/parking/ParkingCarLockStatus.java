package com.taltevo.parking.rest.parking;

/**
 * Constants are matched by code, not by ordinal.
 */
public enum ParkingCarLockStatus {

    LOCK((byte) 1),
    UNLOCK((byte) 2);

    private Byte code;

    ParkingCarLockStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingCarLockStatus fromCode(Byte code) {
        if (code != null) {
            for (ParkingCarLockStatus value : ParkingCarLockStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        // Reached for a null code or one no constant carries, so callers must handle null.
        return null;
    }
}
