package com.taltevo.rest.community_map;

import com.taltevo.rest.RestResponseBase;

/**
 * getResponse returns the building detail directly, with no list wrapper; it is null until
 * assigned.
 */
public class GetCommunityMapBuildingDetailByIdRestResponse extends RestResponseBase {

    private CommunityMapBuildingDetailDTO response;

    public CommunityMapBuildingDetailDTO getResponse() {
        return response;
    }
}
