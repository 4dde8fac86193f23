/*
 * Maps timeout-handling strategy codes 0, 1 and 2 to NONE, CUSTOM and FULL.
 */
package com.taltevo.rest.rentalv2.admin;

//@formatter:off
/**
 * 超时处理的类型 0:不处理 1: 按照自定义规则处理 2:整个退款
 */
//@formatter:on
public enum RentalOrderStrategy {
    NONE((byte) 0), CUSTOM((byte) 1), FULL((byte) 2);

    RentalOrderStrategy(byte code) {
        this.code = code;
    }

    private byte code;

    public byte getCode() {
        return code;
    }

    /**
     * A null Byte returns null, not NONE, so a missing code cannot be treated as the zero strategy
     * without an explicit default.
     */
    public static RentalOrderStrategy fromCode(Byte code) {
        if (null != code) {
            for (RentalOrderStrategy type : RentalOrderStrategy.values()) {
                if (type.getCode() == code.byteValue()) {
                    return type;
                }
            }
        }
        return null;
    }

}
