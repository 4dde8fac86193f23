/*
 * Maps the byte duration-unit code to an enum; only code 1, HOUR, is defined.
 */
package com.taltevo.rest.rentalv2.admin;

//@formatter:off
/**
 * 租期的单位<br>
 * 1:小时<br> 
 */
//@formatter:on
public enum RentalDurationUnit {
    HOUR((byte) 1);

    RentalDurationUnit(byte code) {
        this.code = code;
    }

    private byte code;

    public byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or any code other than 1, so a stored 2 yields null rather than
     * an exception.
     */
    public static RentalDurationUnit fromCode(Byte code) {
        if (null != code) {
            for (RentalDurationUnit type : RentalDurationUnit.values()) {
                if (type.getCode() == code.byteValue()) {
                    return type;
                }
            }
        }
        return null;
    }

}
