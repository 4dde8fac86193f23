/*
 * Request body for cancelling an activity signup. Validation requires only activityId; userId and
 * cancelType are optional boxed values that may stay null.
 */
package com.taltevo.rest.activity;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>activityId: 活动ID</li>
 * <li>userId: 用户ID</li>
 * <li>cancelType: 取消类型</li>
 * </ul>
 */
public class ActivityCancelSignupCommand {

    @NotNull
    private Long activityId;
    private Long userId;
    private Byte cancelType;

    public Long getActivityId() {
        return activityId;
    }

    public Byte getCancelType() {
        return cancelType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setCancelType(Byte cancelType) {
        this.cancelType = cancelType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


    @Override
    public String toString() {
        // Delegates to StringHelper.toJsonString on this object instead of building the text by
        // hand.
        return StringHelper.toJsonString(this);
    }

}
