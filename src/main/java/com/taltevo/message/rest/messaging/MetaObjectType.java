package com.taltevo.message.rest.messaging;

public enum MetaObjectType {

    MESSAGE_ROUTER((byte) 1);

    private Byte code;

    MetaObjectType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Compares Bytes with equals: only (byte) 1 yields MESSAGE_ROUTER, and null or other codes
     * return null.
     */
    public static MetaObjectType fromCode(Byte code) {
        if (code != null) {
            for (MetaObjectType value : MetaObjectType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
