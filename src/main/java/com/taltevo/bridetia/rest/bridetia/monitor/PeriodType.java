package com.taltevo.bridetia.rest.bridetia.monitor;

public enum PeriodType {

    ALL((byte) 1),
    RECENT_7_DAYS((byte) 2),
    RECENT_30_DAYS((byte) 3),
    BEFORE_30_DAYS((byte) 4);

    private Byte code;

    PeriodType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PeriodType fromDescription(Byte code) {
        if (code != null) {
            for (PeriodType value : PeriodType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }

    public static PeriodType fromCode(Byte code) {
        if (code != null) {
            for (PeriodType value : PeriodType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
