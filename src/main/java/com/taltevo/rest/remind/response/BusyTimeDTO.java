package com.taltevo.rest.remind.response;

import com.taltevo.util.StringHelper;

public class BusyTimeDTO {

    /**
     * Start and end are independent boxed Longs; no check requires start before end.
     */
    private Long startTime;
    private Long endTime;

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
