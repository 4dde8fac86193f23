package com.taltevo.rest.community;

import com.taltevo.rest.RestResponseBase;

/**
 * response has no setter, so only reflection fills it; otherwise it is null.
 */
public class ListAllCommunitiesRestResponse extends RestResponseBase {

    private ListAllCommunitiesResponse response;

    public ListAllCommunitiesResponse getResponse() {
        return response;
    }
}
