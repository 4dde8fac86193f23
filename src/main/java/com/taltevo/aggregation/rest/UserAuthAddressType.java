package com.taltevo.aggregation.rest;

/**
 * Kind of linked address, with its Byte code: ORGANIZATION 1, FAMILY 2.
 */
public enum UserAuthAddressType {

    ORGANIZATION((byte) 1),
    FAMILY((byte) 2);

    private Byte code;

    UserAuthAddressType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Same lookup as fromCode: null for a null or unknown code.
     */
    public static UserAuthAddressType fromStatus(Byte code) {
        if (code != null) {
            for (UserAuthAddressType value : UserAuthAddressType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }

    public static UserAuthAddressType fromCode(Byte code) {
        if (code != null) {
            for (UserAuthAddressType value : UserAuthAddressType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
