package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * statisticsMonth is a free-form String. Nothing here checks its format, so validation falls to
 * whatever consumes it.
 */
public class PunchMonthlyStatisticsByDepartmentCommand {

    private Long departmentId;
    private Long organizationId;
    private String statisticsMonth;

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setStatisticsMonth(String statisticsMonth) {
        this.statisticsMonth = statisticsMonth;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
