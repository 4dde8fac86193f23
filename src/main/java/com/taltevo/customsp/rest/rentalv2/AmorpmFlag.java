package com.taltevo.customsp.rest.rentalv2;

public enum AmorpmFlag {

;

    private Byte code;

    AmorpmFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static AmorpmFlag fromCode(Byte code) {
        if (code != null) {
            for (AmorpmFlag value : AmorpmFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
