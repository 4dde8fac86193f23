/*
 * Soft-delete marker for parking orders stored as byte 0 or 1, decoded by a lookup that returns
 * null for null or unknown input.
 */
package com.taltevo.rest.parking;

public enum ParkingOrderDeleteFlag {
    NORMAL((byte) 0),
    DELETED((byte) 1);

    private byte code;

    private ParkingOrderDeleteFlag(byte code) {
        this.code = code;
    }

    public static ParkingOrderDeleteFlag fromCode(Byte code) {
        if(code != null) {
            for (ParkingOrderDeleteFlag flag : ParkingOrderDeleteFlag.values()) {
                // Unboxes explicitly with byteValue; for example, code 1 matches DELETED and code
                // 2 matches nothing.
                if (flag.code == code.byteValue()) {
                    return flag;
                }
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }
}
