package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

/**
 * Same filters as ListLeaseIssuerApartmentsCommand, without buildingId.
 */
public class ListLeaseIssuerBuildingsCommand {

    private Long categoryId;
    private Long communityId;
    private Integer namespaceId;
    private Long organizationId;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
