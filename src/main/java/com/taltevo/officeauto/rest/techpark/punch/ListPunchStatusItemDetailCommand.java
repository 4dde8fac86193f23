package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Setters only. Unlike the exception-request detail command, this one also carries a timeZone
 * string.
 */
public class ListPunchStatusItemDetailCommand {

    private Long organizationId;
    private Byte punchStatusStatisticsItemType;
    private String statisticsMonth;
    private String timeZone;
    private Long userId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPunchStatusStatisticsItemType(Byte punchStatusStatisticsItemType) {
        this.punchStatusStatisticsItemType = punchStatusStatisticsItemType;
    }

    public void setStatisticsMonth(String statisticsMonth) {
        this.statisticsMonth = statisticsMonth;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
