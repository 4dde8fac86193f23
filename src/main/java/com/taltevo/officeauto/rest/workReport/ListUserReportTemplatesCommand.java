package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

/**
 * pageOffset and pageSize are Longs here, while ListWorkReportsValCommand uses Integers for the
 * same pair.
 */
public class ListUserReportTemplatesCommand {

    private Long organizationId;
    private Long pageOffset;
    private Long pageSize;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageOffset(Long pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
