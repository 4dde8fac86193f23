package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.util.StringHelper;

public class ListMyMeetingRecordsCommand {

    private String keyWords;
    private Long organizationId;
    /**
     * Both pageNum and pageOffset are present; nothing here says which one governs or checks that
     * they agree.
     */
    private Integer pageNum;
    private Integer pageOffset;
    private Integer pageSize;

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    /**
     * Has no matching getter, unlike the other fields in this class.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
