/*
 * Two-valued flag stored as byte 0 or 1, with a reverse lookup that tolerates null.
 */
package com.taltevo.rest.parking;

public enum ParkingNormalFlag {
    FALSE((byte) 0),
    TRUE((byte) 1);

    private byte code;

    private ParkingNormalFlag(byte code) {
        this.code = code;
    }

    public static ParkingNormalFlag fromCode(Byte code) {
        if(code != null) {
            for (ParkingNormalFlag flag : ParkingNormalFlag.values()) {
                // Unboxes code here; null is filtered out above, and bytes other than 0 and 1 fall
                // through to null.
                if (flag.code == code) {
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
