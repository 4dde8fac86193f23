package com.taltevo.rest.techpark.rental;

/**
 * COMMUNITY, code 1, is the only owner type, so fromCode returns null for anything else.
 */
public enum RentalOwnerType {
    COMMUNITY((byte) 1);

    private Byte code;

    RentalOwnerType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static RentalOwnerType fromCode(Byte code) {
        if (code != null) {
            for (RentalOwnerType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
