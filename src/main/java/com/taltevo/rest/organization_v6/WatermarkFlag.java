/*
 * Maps the two watermark states to the byte codes 0 and 1, and maps a code back to its state.
 */
package com.taltevo.rest.organization_v6;

public enum WatermarkFlag {
    INACTIVE((byte) 0), ACTIVE((byte) 1);

    private byte code;

    private WatermarkFlag(byte code) {
        this.code = code;
    }

    /**
     * Scans values() in declaration order and compares byte values; a null code, or one that
     * matches no constant such as 2, returns null rather than throwing.
     */
    public static WatermarkFlag fromCode(Byte code) {

        if (code != null) {
            for (WatermarkFlag value : WatermarkFlag.values()) {
                if (value.getCode().byteValue() == code.byteValue()) {
                    return value;
                }
            }

        }
        return null;
    }

    public Byte getCode() {
        return this.code;
    }

}
