package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Nothing in this class assigns response, so a new instance returns null.
 */
public class ListUserAccessCommunityRestResponse extends RestResponseBase {

    private ListUserAccessCommunityResponse response;

    public ListUserAccessCommunityResponse getResponse() {
        return response;
    }
}
