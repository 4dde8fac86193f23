package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

/**
 * Declares only buildingName, communityId and namespaceId, all write-only and null until set.
 */
public class ListApartmentsByMultiStatusCommand {

    private String buildingName;
    private Long communityId;
    private Integer namespaceId;

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
