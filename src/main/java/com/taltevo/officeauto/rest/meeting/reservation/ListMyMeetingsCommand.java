package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.util.StringHelper;

public class ListMyMeetingsCommand {

    /**
     * Byte flag, so null is distinct from every code; no enum is applied to it here.
     */
    private Byte endFlag;
    private Long organizationId;
    private Integer pageOffset;
    private Integer pageSize;

    public void setEndFlag(Byte endFlag) {
        this.endFlag = endFlag;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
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
