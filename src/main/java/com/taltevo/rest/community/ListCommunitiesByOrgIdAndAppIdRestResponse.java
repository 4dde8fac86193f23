package com.taltevo.rest.community;

import com.taltevo.rest.RestResponseBase;

/**
 * response has no setter, so only reflection fills it; otherwise it is null.
 */
public class ListCommunitiesByOrgIdAndAppIdRestResponse extends RestResponseBase {

    private ListCommunitiesByOrgIdAndAppIdResponse response;

    public ListCommunitiesByOrgIdAndAppIdResponse getResponse() {
        return response;
    }
}
