package com.taltevo.rest.community_map;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is a single CommunityMapShopDetailDTO; it is null until assigned outside these methods.
 */
public class GetCommunityMapShopDetailByIdRestResponse extends RestResponseBase {

    private CommunityMapShopDetailDTO response;

    public CommunityMapShopDetailDTO getResponse() {
        return response;
    }
}
