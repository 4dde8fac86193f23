package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class SearchPostsDTO {

    private Long appId;
    private Long communityId;
    /**
     * isFollow is an Integer flag rather than a boolean, and it may be null.
     */
    private Integer isFollow;
    /**
     * namespaceId is an Integer, while the other ids are Long, so it cannot hold values beyond
     * Integer.MAX_VALUE.
     */
    private Integer namespaceId;
    /**
     * orderBy is a free string. PostsOrderByEnum.fromCode recognises only "hot" and "date" and
     * returns null for anything else.
     */
    private String orderBy;
    /**
     * orderByType is also a free string that is never checked here.
     */
    private String orderByType;
    private Integer pageNo;
    private Integer pageSize;
    private Long topicId;
    private Integer type;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(String orderByType) {
        this.orderByType = orderByType;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
