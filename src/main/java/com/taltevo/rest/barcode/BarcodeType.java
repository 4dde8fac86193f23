package com.taltevo.rest.barcode;

public enum BarcodeType {
    BIZ((byte) 1);

    private Byte code;

    BarcodeType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 is defined, so null or any other value yields null.
     */
    public static BarcodeType fromCode(Byte code) {
        if (code != null) {
            for (BarcodeType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
