package com.taltevo.officeauto.rest.workReport;

public enum WorkReportReadStatus {

    UNREAD((byte) 1);

    private Byte code;

    WorkReportReadStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only UNREAD exists, so fromCode returns null for every code except 1, and for null.
     */
    public static WorkReportReadStatus fromCode(Byte code) {
        if (code != null) {
            for (WorkReportReadStatus value : WorkReportReadStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
