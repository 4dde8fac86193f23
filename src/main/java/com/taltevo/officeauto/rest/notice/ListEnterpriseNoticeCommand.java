package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

public class ListEnterpriseNoticeCommand {

    /**
     * Byte flag, not boolean; no default or range check applies here, and pageOffset and pageSize
     * likewise stay null unless set.
     */
    private Byte onlyUnRead;
    private Long organizationId;
    private Integer pageOffset;
    private Integer pageSize;

    public void setOnlyUnRead(Byte onlyUnRead) {
        this.onlyUnRead = onlyUnRead;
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
