package com.taltevo.rest.community_map;

import com.taltevo.rest.RestResponseBase;

/**
 * Typed payload over RestResponseBase; getResponse is null until response is assigned.
 */
public class SearchCommunityMapContentsRestResponse extends RestResponseBase {

    private SearchCommunityMapContentsResponse response;

    public SearchCommunityMapContentsResponse getResponse() {
        return response;
    }
}
