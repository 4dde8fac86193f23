package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

public class GetEnterpriseNoticeCommand {

    private Long id;
    private Long organizationId;
    /**
     * Raw code; EnterpriseNoticeShowType.fromCode maps 1 and 2, and returns null for anything
     * else.
     */
    private Byte showType;

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setShowType(Byte showType) {
        this.showType = showType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
