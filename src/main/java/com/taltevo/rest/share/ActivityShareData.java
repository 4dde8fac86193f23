package com.taltevo.rest.share;

import com.taltevo.util.StringHelper;

public class ActivityShareData {

    /**
     * Set-only: there is no getter for activityId in this class.
     */
    private Long activityId;

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
