package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

/**
 * Getters only. id and reportId are distinct fields and need not match.
 */
public class UserReportTemplateSimpleDTO {

    private Long id;
    private Long reportId;
    private String reportName;

    public Long getId() {
        return id;
    }

    public Long getReportId() {
        return reportId;
    }

    public String getReportName() {
        return reportName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
