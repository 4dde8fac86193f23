package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Nothing in this class assigns response, so a new instance returns null.
 */
public class ListUserFavoriteCommunityInfoRestResponse extends RestResponseBase {

    private ListPostResponse response;

    public ListPostResponse getResponse() {
        return response;
    }
}
