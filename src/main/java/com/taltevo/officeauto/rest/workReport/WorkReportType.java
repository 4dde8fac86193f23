package com.taltevo.officeauto.rest.workReport;

public enum WorkReportType {

    DAY((byte) 1),
    WEEK((byte) 2),
    MONTH((byte) 3);

    private Byte code;

    WorkReportType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null both for a null code and for a code that matches no constant, so callers must
     * check for null. The match uses equals, which compares Byte values: (byte) 2 gives WEEK.
     */
    public static WorkReportType fromCode(Byte code) {
        if (code != null) {
            for (WorkReportType value : WorkReportType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
