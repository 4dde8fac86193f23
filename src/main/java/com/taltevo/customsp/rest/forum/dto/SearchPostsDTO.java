package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class SearchPostsDTO {

    private mgmark.M_SearchPostsDTO__appId appId;
    private Long communityId;
    private Integer isFollow;
    private Integer namespaceId;
    private String orderBy;
    private String orderByType;
    private Integer pageNo;
    private Integer pageSize;
    private mgmark.M_SearchPostsDTO__topicId topicId;
    private Integer type;

    public void setAppId(mgmark.M_SearchPostsDTO__appId appId) {
        this.appId = appId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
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

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTopicId(mgmark.M_SearchPostsDTO__topicId topicId) {
        this.topicId = topicId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
