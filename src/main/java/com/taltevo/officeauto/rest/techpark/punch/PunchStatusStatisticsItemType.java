package com.taltevo.officeauto.rest.techpark.punch;

public enum PunchStatusStatisticsItemType {

    UN_ARRIVED((byte) 1);

    private Byte code;

    PunchStatusStatisticsItemType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only UN_ARRIVED is defined, so every code except 1 maps to null, and so does null.
     */
    public static PunchStatusStatisticsItemType fromCode(Byte code) {
        if (code != null) {
            for (PunchStatusStatisticsItemType value : PunchStatusStatisticsItemType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
