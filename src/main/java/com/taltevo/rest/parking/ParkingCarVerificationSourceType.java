/*
 * Maps each source of a car verification record to a one-byte code and back. The codes are 1 and
 * 2, and fromCode turns a stored Byte into its constant.
 */
package com.taltevo.rest.parking;

//车辆认证的数据来源
public enum ParkingCarVerificationSourceType {
    CARD_REQUEST((byte) 1),//停车卡申请
    CAR_VERIFICATION((byte) 2);//车辆认证


    private byte code;
    ParkingCarVerificationSourceType(byte code) {
        this.code = code;
    }

    public static ParkingCarVerificationSourceType fromCode(Byte code) {
        if(code != null) {
            for(ParkingCarVerificationSourceType value : ParkingCarVerificationSourceType.values()) {
                // The Byte is unboxed for this comparison, which the null check above makes
                // possible, so a code of 2 returns CAR_VERIFICATION.
                if(value.code == code) {
                    return value;
                }
            }
        }
        // A null or unknown code, such as 3, gives null.
        return null;
    }


    public byte getCode() {
        return this.code;
    }
}
