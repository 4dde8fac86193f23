package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

/**
 * Request naming the community and namespace a user visits. Every id is boxed, so an unset one is
 * null, not 0. toString renders JSON.
 */
public class SetUserVisitCommand {

    private Byte aggregationFlag;
    private Long communityId;
    private Integer namespaceId;
    private Long userId;

    public Byte getAggregationFlag() {
        return aggregationFlag;
    }

    public void setAggregationFlag(Byte aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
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
