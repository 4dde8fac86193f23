package com.taltevo.customsp.rest.rentalv2;

/**
 * Codes are 1 for NONEED and 2 for NEED, the reverse of NormalFlag. A code must never be decoded
 * with the other enum.
 */
public enum InvoiceFlag {

    NONEED((byte) 1),
    NEED((byte) 2);

    private Byte code;

    InvoiceFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or an unmatched one. equals compares Byte values, not identity.
     */
    public static InvoiceFlag fromCode(Byte code) {
        if (code != null) {
            for (InvoiceFlag value : InvoiceFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
