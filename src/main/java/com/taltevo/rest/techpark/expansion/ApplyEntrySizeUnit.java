package com.taltevo.rest.techpark.expansion;

public enum ApplyEntrySizeUnit {
    SQUARE_METERS((byte) 1);

    private Byte code;

    ApplyEntrySizeUnit(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 resolves, to SQUARE_METERS. Every other code, and null, returns null.
     */
    public static ApplyEntrySizeUnit fromCode(Byte code) {
        if (code != null) {
            for (ApplyEntrySizeUnit value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
