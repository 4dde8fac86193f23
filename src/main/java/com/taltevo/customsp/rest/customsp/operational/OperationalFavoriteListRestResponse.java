package com.taltevo.customsp.rest.customsp.operational;

import com.taltevo.customsp.rest.operational.FavoriteListResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps FavoriteListResponse, and the reference is returned as stored, not copied.
 */
public class OperationalFavoriteListRestResponse extends RestResponseBase {

    private FavoriteListResponse response;

    public FavoriteListResponse getResponse() {
        return response;
    }

    public void setResponse(FavoriteListResponse response) {
        this.response = response;
    }
}
