/*
 * Maps the byte codes 1 and 2, used by order rules, to the INNER and OUTER duration types.
 */
package com.taltevo.rest.rentalv2.admin;

//@formatter:off
/**
 * 租期的类型，用于设置免费租时和计算订单的租金<br>
 * 1:内部<br>
 * 2:外部<br>
 */
//@formatter:on
public enum RentalDurationType {
    INNER((byte) 1), OUTER((byte) 2);

    RentalDurationType(byte code) {
        this.code = code;
    }

    private byte code;

    public byte getCode() {
        return code;
    }

    /**
     * Scans values() in order; a null code, or one matching no constant such as 3, returns null
     * instead of throwing.
     */
    public static RentalDurationType fromCode(Byte code) {
        if (null != code) {
            for (RentalDurationType type : RentalDurationType.values()) {
                if (type.getCode() == code.byteValue()) {
                    return type;
                }
            }
        }
        return null;
    }
}
