package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.util.StringHelper;

public class ListMyUnfinishedMeetingCommand {

    private Long organizationId;
    /**
     * No offset field exists, so only a size, never a start position, is sent.
     */
    private Integer pageSize;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
