package com.taltevo.android.oa.workreport.event;

/**
 * Carries the two ids that removeReport matches on. Either id may be null.
 */
public class WorkReportDelectedEvent {
    private Long reportId;
    private Long reportValId;

    public WorkReportDelectedEvent(Long reportId, Long reportValId) {
        this.reportId = reportId;
        this.reportValId = reportValId;
    }

    public Long getReportId() {
        return reportId;
    }

    public Long getReportValId() {
        return reportValId;
    }
}
