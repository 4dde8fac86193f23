package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class CommunityDTO {

    private mgmark.M_CommunityDTO__communityId communityId;
    private String communityName;

    public mgmark.M_CommunityDTO__communityId getCommunityId() {
        return communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
