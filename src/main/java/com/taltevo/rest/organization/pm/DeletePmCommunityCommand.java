/*
 * Request naming a community and a property-management organization for deletion; both ids are
 * nullable Longs with no validation annotations and no toString override.
 */
package com.taltevo.rest.organization.pm;

/**
 * <ul>
 * <li>communityId: 小区id</li>
 * <li>organizationId: 物业公司id</li>
 * </ul>
 */
public class DeletePmCommunityCommand {
    private Long communityId;
    private Long organizationId;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
