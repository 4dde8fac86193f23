package com.taltevo.customsp.rest.rentalv2;

public enum RentalType {

    HOUR((byte) 1),
    HALFDAY((byte) 2),
    DAY((byte) 3),
    MONTH((byte) 4),
    WEEK((byte) 5),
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
            for (RentalType value : RentalType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
