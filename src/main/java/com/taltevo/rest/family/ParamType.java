package com.taltevo.rest.family;

/**
 * Only FAMILY exists, so fromCode resolves code 1 alone and anything else gives null.
 */
public enum ParamType {
    FAMILY((byte) 1);

    private Byte code;

    ParamType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ParamType fromCode(Byte code) {
        if (code != null) {
            for (ParamType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
