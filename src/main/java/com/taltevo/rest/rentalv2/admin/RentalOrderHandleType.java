/*
 * Maps handle-type codes 1 and 2 to REFUND and OVERTIME, matching the handleType field of
 * RentalOrderRuleDTO.
 */
package com.taltevo.rest.rentalv2.admin;

//@formatter:off
/**
 * 处理类型
 * 1:允许退款 2：超时处理
 */
//@formatter:on
public enum RentalOrderHandleType {
    REFUND((byte) 1), OVERTIME((byte) 2);

    RentalOrderHandleType(byte code) {
        this.code = code;
    }

    private byte code;

    public byte getCode() {
        return code;
    }

    /**
     * Takes a boxed Byte, so a nullable field can be passed straight in; null or an unmatched code
     * returns null.
     */
    public static RentalOrderHandleType fromCode(Byte code) {
        if (null != code) {
            for (RentalOrderHandleType type : RentalOrderHandleType.values()) {
                if (type.getCode() == code.byteValue()) {
                    return type;
                }
            }
        }
        return null;
    }

}
