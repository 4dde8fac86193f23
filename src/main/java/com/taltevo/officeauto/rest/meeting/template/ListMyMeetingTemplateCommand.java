package com.taltevo.officeauto.rest.meeting.template;

import com.taltevo.util.StringHelper;

/**
 * pageOffset is the only readable field; pageSize has no getter, and neither value is
 * bounds-checked here.
 */
public class ListMyMeetingTemplateCommand {

    private Long organizationId;
    private Integer pageOffset;
    private Integer pageSize;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getPageOffset() {
        return pageOffset;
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
