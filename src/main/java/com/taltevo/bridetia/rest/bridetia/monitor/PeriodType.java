package com.taltevo.bridetia.rest.bridetia.monitor;

public enum PeriodType {

    ALL((byte) 1);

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
