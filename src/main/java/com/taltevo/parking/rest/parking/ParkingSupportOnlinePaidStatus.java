package com.taltevo.parking.rest.parking;

/**
 * NOTSUPPORT is code 2, not 0. A null or 0 decodes to null, so callers must choose how to treat
 * it.
 */
public enum ParkingSupportOnlinePaidStatus {

    SUPPORT((byte) 1),
    NOTSUPPORT((byte) 2);

    private Byte code;

    ParkingSupportOnlinePaidStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingSupportOnlinePaidStatus fromCode(Byte code) {
        if (code != null) {
            for (ParkingSupportOnlinePaidStatus value : ParkingSupportOnlinePaidStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
