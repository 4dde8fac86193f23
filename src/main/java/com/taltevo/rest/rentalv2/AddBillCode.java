/*
 * Pairs each bill-adding outcome with a byte code.
 */
package com.taltevo.rest.rentalv2;

public enum AddBillCode {
    NORMAL((byte)0), CONFLICT((byte)1);

    private byte code;

    AddBillCode(byte code) {
        this.code = code;
    }

    /**
     * Scans values() in order; an unmatched byte such as 2 returns null instead of throwing, so
     * callers must check.
     */
    public static AddBillCode fromCode(byte code) {
        for(AddBillCode status : AddBillCode.values()) {
            if(status.getCode() == code) {
                return status;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }
}
