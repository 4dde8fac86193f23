package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * communityId has a setter but no getter, so once set it can be read back only by reflection. All
 * fields are boxed, so unset means null, and none is range-checked.
 */
public class ListAllCommunitiesWithAggregationCommand {

    private Byte aggregationFlag;
    private Long communityId;
    private Integer namespaceId;
    private Integer pageSize;
    private Long userId;

    public void setAggregationFlag(Byte aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Byte getAggregationFlag() {
        return aggregationFlag;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
