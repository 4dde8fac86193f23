package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchTopicDTO {

    private Long appId;
    /**
     * communityIds is kept by reference, not copied. Both null and empty lists are accepted.
     */
    private List<Long> communityIds;
    /**
     * key is stored as given, with no trimming, so a blank or null key is kept as it is.
     */
    private String key;
    private Integer pageNo;
    private Integer pageSize;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public List<Long> getCommunityIds() {
        return communityIds;
    }

    public void setCommunityIds(List<Long> communityIds) {
        this.communityIds = communityIds;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
