package com.taltevo.parking.rest.parking;

/**
 * There are only two codes. 0, 3 and null all decode to null, which is neither INTELLIGENT nor
 * FORBIDDEN.
 */
public enum ParkingRequestFlowType {

    INTELLIGENT((byte) 1),
    FORBIDDEN((byte) 2);

    private Byte code;

    ParkingRequestFlowType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParkingRequestFlowType fromCode(Byte code) {
        if (code != null) {
            for (ParkingRequestFlowType value : ParkingRequestFlowType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
