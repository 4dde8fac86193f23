package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Request for a scene type, scoped by community, organization, app, resource type, uid and family.
 * All fields are nullable Long and set-only.
 */
public class GetSceneTypeCommand {

    private Long communityId;
    private Long organizationId;
    private Long appId;
    private Long resourceTypeId;
    private Long uid;
    private Long familyId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
