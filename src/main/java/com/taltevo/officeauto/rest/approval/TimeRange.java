package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

/**
 * No ordering is enforced, so an endTime before fromTime is stored as given.
 */
public class TimeRange {

    private Long endTime;
    private Long fromTime;

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFromTime(Long fromTime) {
        this.fromTime = fromTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
