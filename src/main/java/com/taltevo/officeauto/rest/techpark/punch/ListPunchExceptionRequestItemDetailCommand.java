package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Setters only. The item type is a raw Byte and statisticsMonth a String; neither is checked
 * against any set of allowed values here.
 */
public class ListPunchExceptionRequestItemDetailCommand {

    private Long organizationId;
    private Byte punchExceptionRequestStatisticsItemType;
    private String statisticsMonth;
    private Long userId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPunchExceptionRequestStatisticsItemType(Byte punchExceptionRequestStatisticsItemType) {
        this.punchExceptionRequestStatisticsItemType = punchExceptionRequestStatisticsItemType;
    }

    public void setStatisticsMonth(String statisticsMonth) {
        this.statisticsMonth = statisticsMonth;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
