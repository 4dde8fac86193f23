package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Same shape as the non-V2 response, but the two are separate types and cannot be assigned to each
 * other.
 */
public class ListNearbyMixCommunitiesCommandV2Response {

    private List<CommunityDTO> dtos;

    public List<CommunityDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
