package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class GetUserRelatedOrganizationCommand {

    private mgmark.M_GetUserRelatedOrganizationCommand__aggregationFlag aggregationFlag;
    private mgmark.M_GetUserRelatedOrganizationCommand__userId userId;

    public void setAggregationFlag(mgmark.M_GetUserRelatedOrganizationCommand__aggregationFlag aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public void setUserId(mgmark.M_GetUserRelatedOrganizationCommand__userId userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
