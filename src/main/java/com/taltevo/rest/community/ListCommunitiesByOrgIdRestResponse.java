package com.taltevo.rest.community;

import com.taltevo.rest.RestResponseBase;

/**
 * Adds a typed payload to RestResponseBase; getResponse returns null until response is assigned
 * elsewhere.
 */
public class ListCommunitiesByOrgIdRestResponse extends RestResponseBase {

    private ListCommunitiesByOrgIdResponse response;

    public ListCommunitiesByOrgIdResponse getResponse() {
        return response;
    }
}
