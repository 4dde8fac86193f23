/*
 * Maps the two ways of recharging an expired parking card to one-byte codes and back. Code 1
 * stands for ALL and code 2 for ACTUAL.
 */
package com.taltevo.rest.parking;

//过期卡充值类型
public enum ParkingCardExpiredRechargeType {
    ALL((byte) 1),//充所有时间段
    ACTUAL((byte) 2);//只充实际时间段


    private byte code;
    ParkingCardExpiredRechargeType(byte code) {
        this.code = code;
    }

    public static ParkingCardExpiredRechargeType fromCode(Byte code) {
        if(code != null) {
            for(ParkingCardExpiredRechargeType value : ParkingCardExpiredRechargeType.values()) {
                // The Byte is unboxed for this comparison, so a code of 1 returns ALL.
                if(value.code == code) {
                    return value;
                }
            }
        }
        // A null or unknown code gives null.
        return null;
    }


    public byte getCode() {
        return this.code;
    }
}
