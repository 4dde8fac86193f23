package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Sign-up request. adultCount and childCount are boxed Integer and null when omitted; this class
 * checks no range on them.
 */
public class ActivitySignupCommand {

    private Long activityId;
    private Integer adultCount;
    private Integer childCount;
    private Long communityId;

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setAdultCount(Integer adultCount) {
        this.adultCount = adultCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
