package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class SearchTopicDTO {

    private mgmark.M_SearchTopicDTO__appId appId;
    private mgmark.M_SearchTopicDTO__communityIds communityIds;
    private mgmark.M_SearchTopicDTO__key key;
    private mgmark.M_SearchTopicDTO__pageNo pageNo;
    private mgmark.M_SearchTopicDTO__pageSize pageSize;

    public void setAppId(mgmark.M_SearchTopicDTO__appId appId) {
        this.appId = appId;
    }

    public void setCommunityIds(mgmark.M_SearchTopicDTO__communityIds communityIds) {
        this.communityIds = communityIds;
    }

    public void setKey(mgmark.M_SearchTopicDTO__key key) {
        this.key = key;
    }

    public mgmark.M_SearchTopicDTO__pageNo getPageNo() {
        return pageNo;
    }

    public void setPageNo(mgmark.M_SearchTopicDTO__pageNo pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(mgmark.M_SearchTopicDTO__pageSize pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
