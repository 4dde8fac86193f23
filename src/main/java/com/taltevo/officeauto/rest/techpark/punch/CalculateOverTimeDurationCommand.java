package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Setters only. The begin and end times are boxed Longs, so an unset bound stays null rather than
 * 0. Nothing here checks their order.
 */
public class CalculateOverTimeDurationCommand {

    private Long organizationId;
    private Long overTimeBeginTime;
    private Long overTimeEndTime;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOverTimeBeginTime(Long overTimeBeginTime) {
        this.overTimeBeginTime = overTimeBeginTime;
    }

    public void setOverTimeEndTime(Long overTimeEndTime) {
        this.overTimeEndTime = overTimeEndTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
