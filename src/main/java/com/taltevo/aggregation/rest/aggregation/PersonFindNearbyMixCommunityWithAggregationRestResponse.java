package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.CommunityInfoDTO;

/**
 * REST envelope whose response holds a single CommunityInfoDTO, null until set.
 */
public class PersonFindNearbyMixCommunityWithAggregationRestResponse extends RestResponseBase {

    private CommunityInfoDTO response;

    public CommunityInfoDTO getResponse() {
        return response;
    }

    public void setResponse(CommunityInfoDTO response) {
        this.response = response;
    }
}
