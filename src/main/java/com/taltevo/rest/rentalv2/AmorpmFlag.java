package com.taltevo.rest.rentalv2;

public enum AmorpmFlag {
    AM((byte) 1),
    PM((byte) 2),
    NIGHT((byte) 3);

    private Byte code;

    AmorpmFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or any byte other than 1, 2 or 3, so callers must check.
     */
    public static AmorpmFlag fromCode(Byte code) {
        if (code != null) {
            for (AmorpmFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
