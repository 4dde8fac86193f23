package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Nothing in this class assigns response, so a new instance returns null from getResponse.
 */
public class ListTopicFavoriteRestResponse extends RestResponseBase {

    private ListPostResponse response;

    public ListPostResponse getResponse() {
        return response;
    }
}
