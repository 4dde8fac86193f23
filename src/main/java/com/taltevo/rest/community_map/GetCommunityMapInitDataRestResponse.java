package com.taltevo.rest.community_map;

import com.taltevo.rest.RestResponseBase;

/**
 * Typed RestResponseBase payload; response stays null until assigned outside this class.
 */
public class GetCommunityMapInitDataRestResponse extends RestResponseBase {

    private CommunityMapInitDataDTO response;

    public CommunityMapInitDataDTO getResponse() {
        return response;
    }
}
