package com.taltevo.rest.user;

public enum AddressUserType {
    FAMILY((byte) 1),
    ORGANIZATION((byte) 2);

    private Byte code;

    AddressUserType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Byte.equals compares values, so any boxed 1 or 2 matches; null or other codes return null.
     */
    public static AddressUserType fromCode(Byte code) {
        if (code != null) {
            for (AddressUserType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
