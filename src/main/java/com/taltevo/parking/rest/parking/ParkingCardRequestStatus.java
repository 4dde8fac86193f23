package com.taltevo.parking.rest.parking;

/**
 * Coded 1 to 7. fromCode returns null for 0, 8 or any other unlisted code.
 */
public enum ParkingCardRequestStatus {

    AUDITING((byte) 1),
    PROCESSING((byte) 2),
    QUEUEING((byte) 3),
    OPENED((byte) 4),
    SUCCEED((byte) 5),
    REFUSE((byte) 6),
    INACTIVE((byte) 7);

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
