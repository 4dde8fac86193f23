package com.taltevo.parking.rest.parking;

/**
 * Codes run 1 to 4 in declaration order. fromCode matches the code value, so reordering constants
 * is harmless but renumbering them is not.
 */
public enum ParkingCarVerificationStatus {

    AUDITING((byte) 1),
    UN_AUTHORIZED((byte) 2),
    SUCCEED((byte) 3),
    FAILED((byte) 4);

    private Byte code;

    ParkingCarVerificationStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingCarVerificationStatus fromCode(Byte code) {
        if (code != null) {
            for (ParkingCarVerificationStatus value : ParkingCarVerificationStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
