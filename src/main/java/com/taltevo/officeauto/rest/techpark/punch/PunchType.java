package com.taltevo.officeauto.rest.techpark.punch;

public enum PunchType {

    FINISH((byte) 1),
    OFF_DUTY((byte) 2),
    OVERTIME_ON_DUTY((byte) 3),
    OVERTIME_OFF_DUTY((byte) 4),
    ON_DUTY((byte) 5),
    NOT_WORKTIME((byte) 6),
    GO_OUT((byte) 7),
    MEIPAIBAN((byte) 8),
    NOT_WORKDAY((byte) 9);

    private Byte code;

    PunchType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or any code outside 1 to 9. Callers must handle null before
     * switching on the result, since a switch on null throws.
     */
    public static PunchType fromCode(Byte code) {
        if (code != null) {
            for (PunchType value : PunchType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
