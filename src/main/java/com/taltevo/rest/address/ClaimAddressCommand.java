package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Carries both buildingId and buildingName, and nothing here requires one or checks that they
 * match. There are no getters, so toString shows the fields.
 */
public class ClaimAddressCommand {

    private String apartmentName;
    private Long buildingId;
    private String buildingName;
    private Long communityId;
    private String memberRealName;

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setMemberRealName(String memberRealName) {
        this.memberRealName = memberRealName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
