/*
 * Maps each user price type to a byte code from 1 to 3; fromCode scans linearly and returns null
 * for any other byte, including 0.
 */
package com.taltevo.rest.rentalv2;

public enum  RentalUserPriceType {
    UNIFICATION((byte)1), USER_TYPE((byte)2), VIP_TYPE((byte)3);

    private byte code;
    RentalUserPriceType(byte code) { this.code = code; }

    public byte getCode() {
        return this.code;
    }

    public static RentalUserPriceType fromCode(byte code) {
        for(RentalUserPriceType m : RentalUserPriceType.values()) {
            if(m.getCode() == code) {
                return m;
            }
        }
        return null;
    }
}
