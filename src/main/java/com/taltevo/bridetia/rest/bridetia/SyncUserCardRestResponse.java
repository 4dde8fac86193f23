package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps SyncUserCardResponse. Null-check getResponse before reading the error fields.
 */
public class SyncUserCardRestResponse extends RestResponseBase {

    private SyncUserCardResponse response;

    public SyncUserCardResponse getResponse() {
        return response;
    }

    public void setResponse(SyncUserCardResponse response) {
        this.response = response;
    }
}
