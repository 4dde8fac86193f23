package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps SyncTimerResponse. getResponse returns null unless the field has been set.
 */
public class SyncTimerRestResponse extends RestResponseBase {

    private SyncTimerResponse response;

    public SyncTimerResponse getResponse() {
        return response;
    }

    public void setResponse(SyncTimerResponse response) {
        this.response = response;
    }
}
