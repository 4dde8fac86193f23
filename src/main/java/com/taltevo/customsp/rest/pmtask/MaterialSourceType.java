package com.taltevo.customsp.rest.pmtask;

/**
 * Lookup goes by code, not ordinal, so codes must stay unique.
 */
public enum MaterialSourceType {

    CUSTOM((byte) 1),
    WAREHOUSE((byte) 2);

    private Byte code;

    MaterialSourceType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * A null or unknown code yields null, never an exception.
     */
    public static MaterialSourceType fromCode(Byte code) {
        if (code != null) {
            for (MaterialSourceType value : MaterialSourceType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
