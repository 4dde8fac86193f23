package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Setters only, so no field is read back here. statisticsDate is a Long, while the monthly
 * commands take the month as a String.
 */
public class PunchDailyStatisticsByDepartmentCommand {

    private Long departmentId;
    private Long organizationId;
    private Long statisticsDate;

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setStatisticsDate(Long statisticsDate) {
        this.statisticsDate = statisticsDate;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
