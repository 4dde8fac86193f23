/*
 * Maps resource order states to byte codes 0 and 1; fromCode returns null for any other byte, so
 * callers must handle a missing match.
 */
package com.taltevo.rest.rentalv2;

public enum ResourceOrderStatus {
    NORMAL((byte)0), DISPLOY((byte)1);

    private byte code;
    ResourceOrderStatus(byte code) { this.code = code; }

    public byte getCode() {
        return this.code;
    }

    public static ResourceOrderStatus fromCode(byte code) {
        for(ResourceOrderStatus m : ResourceOrderStatus.values()) {
            if(m.getCode() == code) {
                return m;
            }
        }
        return null;
    }
}
