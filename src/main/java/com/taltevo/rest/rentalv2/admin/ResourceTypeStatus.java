/*
 * Maps the two resource-type states to byte codes, NORMAL to 2 and DISABLE to 0.
 */
package com.taltevo.rest.rentalv2.admin;

public enum ResourceTypeStatus {
    NORMAL((byte)2), DISABLE((byte)0);
    private byte code;
    
    ResourceTypeStatus(byte code) {
        this.code = code;
    }

    /**
     * Scans values() in order. An unmatched code such as 1 returns null rather than throwing.
     */
    public static ResourceTypeStatus fromCode(byte code) {
        for (ResourceTypeStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }
}
