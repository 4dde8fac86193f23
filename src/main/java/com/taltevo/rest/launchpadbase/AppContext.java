package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
