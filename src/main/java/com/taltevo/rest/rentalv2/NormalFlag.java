package com.taltevo.rest.rentalv2;

public enum NormalFlag {
    NEED((byte) 1),
    NONEED((byte) 2);

    private Byte code;

    NormalFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static NormalFlag fromCode(Byte code) {
        if (code != null) {
            for (NormalFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
