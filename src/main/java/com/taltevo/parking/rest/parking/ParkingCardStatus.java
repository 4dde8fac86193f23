package com.taltevo.parking.rest.parking;

/**
 * A code of 0 or 4 decodes to null, not to NORMAL or EXPIRED. Callers choose their own default.
 */
public enum ParkingCardStatus {

    NORMAL((byte) 1),
    EXPIRED((byte) 2),
    SUPPORT_EXPIRED_RECHARGE((byte) 3);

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
