package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Request for one activity's list view. Both ids are boxed, so an omitted value stays null, not 0.
 */
public class ActivityListCommand {

    private Long activityId;
    private Long anchor;

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getAnchor() {
        return anchor;
    }

    public void setAnchor(Long anchor) {
        this.anchor = anchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
