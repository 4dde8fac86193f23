package com.taltevo.rest.community_map;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListCommunityMapSearchTypesResponse rather than the list directly, so callers unwrap
 * twice.
 */
public class ListCommunityMapSearchTypesRestResponse extends RestResponseBase {

    private ListCommunityMapSearchTypesResponse response;

    public ListCommunityMapSearchTypesResponse getResponse() {
        return response;
    }
}
