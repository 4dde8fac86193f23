package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

/**
 * The paging values and type arrive as nullable Integers, and this class applies no defaults or
 * bounds.
 */
public class ListTopicDTO {

    private Long appId;
    private Long communityId;
    private Integer pageNo;
    private Integer pageSize;
    /**
     * type is a raw Integer. Nothing here ties it to PostsTypeEnum or any other enum.
     */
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
