package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

/**
 * Answered by an OrgMemberDetailDTO. All five fields are nullable wrappers, so an unset id stays
 * null rather than zero.
 */
public class GetOrgMemberDetailCommand {

    private Long appId;
    private Long detailId;
    private Integer namespaceId;
    private Long organizationId;
    private Long userId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
