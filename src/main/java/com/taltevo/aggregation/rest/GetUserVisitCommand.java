package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class GetUserVisitCommand {

    private mgmark.M_GetUserVisitCommand__aggregationFlag aggregationFlag;
    private mgmark.M_GetUserVisitCommand__userId userId;

    public void setAggregationFlag(mgmark.M_GetUserVisitCommand__aggregationFlag aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public void setUserId(mgmark.M_GetUserVisitCommand__userId userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
