package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * Carries tagId alongside the paging pair. The type allows a null tagId, and none of these fields
 * are checked here.
 */
public class ListMomentsCommand {

    private Long appId;
    private Long organizationId;
    private Long pageAnchor;
    private Integer pageSize;
    private Long tagId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
