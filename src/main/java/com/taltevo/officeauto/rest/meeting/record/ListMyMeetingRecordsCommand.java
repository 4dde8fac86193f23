package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.util.StringHelper;

public class ListMyMeetingRecordsCommand {

    private mgmark.M_ListMyMeetingRecordsCommand__keyWords keyWords;
    private Long organizationId;
    private mgmark.M_ListMyMeetingRecordsCommand__pageNum pageNum;
    private Integer pageOffset;
    private Integer pageSize;

    public void setKeyWords(mgmark.M_ListMyMeetingRecordsCommand__keyWords keyWords) {
        this.keyWords = keyWords;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageNum(mgmark.M_ListMyMeetingRecordsCommand__pageNum pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
