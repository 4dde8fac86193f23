package com.taltevo.officeauto.rest.techpark.punch;

public enum PunchExceptionRequestStatisticsItemType {

    ASK_FOR_LEAVE((byte) 1);

    private Byte code;

    PunchExceptionRequestStatisticsItemType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Linear scan over values(). Returns null both for a null code and for any code with no
     * constant, for example 2.
     */
    public static PunchExceptionRequestStatisticsItemType fromCode(Byte code) {
        if (code != null) {
            for (PunchExceptionRequestStatisticsItemType value : PunchExceptionRequestStatisticsItemType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
