package com.taltevo.customsp.rest.rentalv2;

public enum RentalType {

    /**
     * Codes are not in declaration order (HOUR is 3, WEEK is 1), so ordinal() never equals the
     * code; persist getCode().
     */
    HOUR((byte) 3),
    HALFDAY((byte) 4),
    DAY((byte) 5),
    MONTH((byte) 2),
    WEEK((byte) 1),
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
