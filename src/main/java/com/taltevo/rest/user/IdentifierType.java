package com.taltevo.rest.user;

public enum IdentifierType {
    ID_CARD((byte) 1);

    private Byte code;

    IdentifierType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps to ID_CARD; null and any other byte return null.
     */
    public static IdentifierType fromCode(Byte code) {
        if (code != null) {
            for (IdentifierType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
