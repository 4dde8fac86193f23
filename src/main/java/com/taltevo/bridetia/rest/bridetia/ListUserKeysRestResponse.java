package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope holding the base fields and a ListUserKeysResponse. The response field is initially
 * null.
 */
public class ListUserKeysRestResponse extends RestResponseBase {

    private ListUserKeysResponse response;

    public ListUserKeysResponse getResponse() {
        return response;
    }

    public void setResponse(ListUserKeysResponse response) {
        this.response = response;
    }
}
