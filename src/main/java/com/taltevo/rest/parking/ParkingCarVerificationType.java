/*
 * Maps each car verification state to a one-byte code and back. The three codes are 1, 2 and 3,
 * and fromCode turns a stored Byte into its constant.
 */
package com.taltevo.rest.parking;

//车辆认证类型
public enum ParkingCarVerificationType {
    UN_AUTHORIZED((byte) 1),//未认证
    AUTHORIZED((byte) 2),//已认证
    IGNORE_REPEAT_UN_AUTHORIZED((byte) 3);//忽略重复的未认证车辆



    private byte code;
    ParkingCarVerificationType(byte code) {
        this.code = code;
    }

    public static ParkingCarVerificationType fromCode(Byte code) {
        if(code != null) {
            for(ParkingCarVerificationType value : ParkingCarVerificationType.values()) {
                // The null check above lets the Byte be unboxed safely here, so a code of 3
                // returns IGNORE_REPEAT_UN_AUTHORIZED.
                if(value.code == code) {
                    return value;
                }
            }
        }
        // Any code outside 1 to 3, or a null code, gives null, so callers must handle that case.
        return null;
    }


    public byte getCode() {
        return this.code;
    }
}
