package com.taltevo.rest.community;

import com.taltevo.rest.RestResponseBase;

/**
 * response has no setter, so only reflection fills it; otherwise it is null.
 */
public class FindNearbyMixCommunityRestResponse extends RestResponseBase {

    private CommunityInfoDTO response;

    public CommunityInfoDTO getResponse() {
        return response;
    }
}
