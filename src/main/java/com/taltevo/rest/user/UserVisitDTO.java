package com.taltevo.rest.user;

import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.util.StringHelper;

public class UserVisitDTO {

    private CommunityInfoDTO communityDTO;

    /**
     * Returns the stored CommunityInfoDTO. It is null on a new instance.
     */
    public CommunityInfoDTO getCommunityDTO() {
        return communityDTO;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
