/*
 * Order kinds coded 1 and 2; code 0 is unused, so fromCode of 0 returns null just as null input
 * does.
 */
package com.taltevo.rest.parking;

public enum ParkingOrderType {
    RECHARGE((byte) 1), OPEN_CARD((byte) 2);

    private byte code;

    private ParkingOrderType(byte code) {
        this.code = code;
    }

    public static ParkingOrderType fromCode(Byte code) {
        if (code != null) {
            for (ParkingOrderType type : ParkingOrderType.values()) {
                // Compares primitive bytes after unboxing, so matching is by value, not by Byte
                // identity.
                if (type.code == code.byteValue()) {
                    return type;
                }
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }
}
