package com.taltevo.rest.family;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps the whole response object, which adds one level before reaching dtos.
 */
public class ListUserFamilyByCommunityIdRestResponse extends RestResponseBase {

    private ListUserFamilyByCommunityIdResponse response;

    public ListUserFamilyByCommunityIdResponse getResponse() {
        return response;
    }
}
