package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

/**
 * Getters only. reportType is a Byte code, and iconUrl is held as a plain String with no checks.
 */
public class WorkReportDTO {

    private String iconUrl;
    private Long reportId;
    private String reportName;
    private Byte reportType;

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getReportId() {
        return reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public Byte getReportType() {
        return reportType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
