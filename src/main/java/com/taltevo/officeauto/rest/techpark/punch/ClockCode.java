package com.taltevo.officeauto.rest.techpark.punch;

public enum ClockCode {

    SUCESS((byte) 1);

    private Byte code;

    ClockCode(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code and for any byte not listed; only 1 maps to SUCESS.
     */
    public static ClockCode fromCode(Byte code) {
        if (code != null) {
            for (ClockCode value : ClockCode.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
