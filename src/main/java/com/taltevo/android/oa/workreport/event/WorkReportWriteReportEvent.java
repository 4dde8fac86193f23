package com.taltevo.android.oa.workreport.event;

/**
 * Only write is set by the constructor. reportId, reportValId and reportType stay null until their
 * setters are called.
 */
public class WorkReportWriteReportEvent {
    private boolean write;
    private Long reportId;
    private Long reportValId;
    private Byte reportType;

    public WorkReportWriteReportEvent(boolean write) {
        this.write = write;
    }

    public boolean isWrite() {
        return write;
    }

    public Long getReportId() {
        return reportId;
    }

    public Long getReportValId() {
        return reportValId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public void setReportValId(Long reportValId) {
        this.reportValId = reportValId;
    }

    public void setReportType(Byte reportType) {
        this.reportType = reportType;
    }
}
