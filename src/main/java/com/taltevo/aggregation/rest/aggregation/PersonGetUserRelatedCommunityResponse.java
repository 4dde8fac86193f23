package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter only, so the community list is filled by reflection and is null if absent.
 */
public class PersonGetUserRelatedCommunityResponse {

    private List<CommunityInfoDTO> communityInfoDTOS;

    public List<CommunityInfoDTO> getCommunityInfoDTOS() {
        return communityInfoDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
