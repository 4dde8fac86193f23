package com.taltevo.rest.rentalv2;

public enum RentalType {
    WEEK((byte) 1),
    MONTH((byte) 2),
    HOUR((byte) 3),
    HALFDAY((byte) 4),
    DAY((byte) 5),
    THREETIMEADAY((byte) 6);

    private Byte code;

    RentalType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static RentalType fromCode(Byte code) {
        if (code != null) {
            for (RentalType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
