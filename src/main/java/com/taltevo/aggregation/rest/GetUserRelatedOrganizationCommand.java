package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class GetUserRelatedOrganizationCommand {

    /**
     * Both fields are boxed and null until set, so the getters can return null.
     */
    private Byte aggregationFlag;
    private Long userId;

    public Byte getAggregationFlag() {
        return aggregationFlag;
    }

    public void setAggregationFlag(Byte aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
