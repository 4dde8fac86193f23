package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope holding the base fields and a ListUserAuthResponse. The response field is initially
 * null.
 */
public class ListUserAuthRestResponse extends RestResponseBase {

    private ListUserAuthResponse response;

    public ListUserAuthResponse getResponse() {
        return response;
    }

    public void setResponse(ListUserAuthResponse response) {
        this.response = response;
    }
}
