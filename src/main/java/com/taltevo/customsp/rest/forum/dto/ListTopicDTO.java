package com.taltevo.customsp.rest.forum.dto;

import com.taltevo.util.StringHelper;

public class ListTopicDTO {

    private mgmark.M_ListTopicDTO__appId appId;
    private mgmark.M_ListTopicDTO__communityId communityId;
    private mgmark.M_ListTopicDTO__pageNo pageNo;
    private mgmark.M_ListTopicDTO__pageSize pageSize;
    private mgmark.M_ListTopicDTO__type type;

    public void setAppId(mgmark.M_ListTopicDTO__appId appId) {
        this.appId = appId;
    }

    public void setCommunityId(mgmark.M_ListTopicDTO__communityId communityId) {
        this.communityId = communityId;
    }

    public mgmark.M_ListTopicDTO__pageNo getPageNo() {
        return pageNo;
    }

    public void setPageNo(mgmark.M_ListTopicDTO__pageNo pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(mgmark.M_ListTopicDTO__pageSize pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(mgmark.M_ListTopicDTO__type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
