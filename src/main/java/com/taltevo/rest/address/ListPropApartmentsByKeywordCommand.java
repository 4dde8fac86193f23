package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Has no keyword field. The only parameters are buildingId, communityId and namespaceId, and all
 * are write-only.
 */
public class ListPropApartmentsByKeywordCommand {

    private Long buildingId;
    private Long communityId;
    private Integer namespaceId;

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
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
