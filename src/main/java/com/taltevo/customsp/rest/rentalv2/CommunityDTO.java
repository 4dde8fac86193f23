package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * communityName is read-write; communityId has only a getter, so it stays null here.
 */
public class CommunityDTO {

    private Long communityId;
    private String communityName;

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityName() {
        return communityName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
