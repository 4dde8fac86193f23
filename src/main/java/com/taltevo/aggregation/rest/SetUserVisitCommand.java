package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class SetUserVisitCommand {

    private mgmark.M_SetUserVisitCommand__aggregationFlag aggregationFlag;
    private mgmark.M_SetUserVisitCommand__communityId communityId;
    private mgmark.M_SetUserVisitCommand__namespaceId namespaceId;
    private mgmark.M_SetUserVisitCommand__userId userId;

    public void setAggregationFlag(mgmark.M_SetUserVisitCommand__aggregationFlag aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public void setCommunityId(mgmark.M_SetUserVisitCommand__communityId communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(mgmark.M_SetUserVisitCommand__namespaceId namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setUserId(mgmark.M_SetUserVisitCommand__userId userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
