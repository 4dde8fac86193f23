package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Setter only, no getter; the JSON in toString depends on how StringHelper reads fields.
 */
public class ActivityCheckinCommand {

    private Long activityId;

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
