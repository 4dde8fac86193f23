package com.taltevo.rest.organization;

public enum VendorType {
    ENTERPRISE_WALLET((byte) 1);

    private Byte code;

    VendorType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static VendorType fromCode(Byte code) {
        if (code != null) {
            for (VendorType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
