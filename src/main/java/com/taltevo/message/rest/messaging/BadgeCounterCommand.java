package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

/**
 * Setters only: values leave this object through toString's JSON or by reflection.
 */
public class BadgeCounterCommand {

    private Long communityId;
    private Long familyId;
    private String identifyToken;
    /**
     * namespaceId is a Long here, unlike the Integer namespaceId of the other commands.
     */
    private Long namespaceId;
    private Long organizationId;
    private Long userId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setIdentifyToken(String identifyToken) {
        this.identifyToken = identifyToken;
    }

    public void setNamespaceId(Long namespaceId) {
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
