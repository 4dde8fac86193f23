package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * Scope shared by several launch pad commands. The community, family and organization ids are
 * independent, and any of them may be null.
 */
public class AppContext {

    private Long communityId;
    private Long familyId;
    private Long organizationId;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getFamilyId() {
        return familyId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
