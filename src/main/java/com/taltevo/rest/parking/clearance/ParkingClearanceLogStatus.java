/*
 * Maps each clearance log state to a byte code from 0 to 3 for storage and transport. It converts
 * back by code or by exact constant name, and both lookups do a linear scan over values().
 */
package com.taltevo.rest.parking.clearance;

public enum ParkingClearanceLogStatus {
    INACTIVE((byte) 0), PROCESSING((byte) 1), COMPLETED((byte) 2), CANCELLED((byte) 3);

    public static ParkingClearanceLogStatus fromCode(Byte code) {
        for (ParkingClearanceLogStatus status : ParkingClearanceLogStatus.values()) {
            // getCode() is called on the constant, which is never null, so a null argument simply
            // matches nothing instead of throwing. For example, fromCode((byte) 2) returns
            // COMPLETED.
            if (status.getCode().equals(code)) {
                return status;
            }
        }
        // Unknown codes, such as 4, fall through to a null result, which callers must handle.
        return null;
    }
    
    public static ParkingClearanceLogStatus fromName(String name) {
        for (ParkingClearanceLogStatus status : ParkingClearanceLogStatus.values()) {
            // The match is case-sensitive, so "COMPLETED" resolves but "completed" returns null.
            if (status.name().equals(name)) {
                return status;
            }
        }
        return null;
    }

    private Byte code;

    ParkingClearanceLogStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }
}
