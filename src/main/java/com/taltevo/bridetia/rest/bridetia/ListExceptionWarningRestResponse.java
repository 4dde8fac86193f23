package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope pairing the shared base fields with a ListExceptionWarningResponse. The response field
 * is null until it is set.
 */
public class ListExceptionWarningRestResponse extends RestResponseBase {

    private ListExceptionWarningResponse response;

    public ListExceptionWarningResponse getResponse() {
        return response;
    }

    public void setResponse(ListExceptionWarningResponse response) {
        this.response = response;
    }
}
