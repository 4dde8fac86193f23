package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope pairing the shared base fields with a QueryLogsByUserIdResponse. The response field is
 * null until it is set.
 */
public class QueryLogsByUserIdRestResponse extends RestResponseBase {

    private QueryLogsByUserIdResponse response;

    public QueryLogsByUserIdResponse getResponse() {
        return response;
    }

    public void setResponse(QueryLogsByUserIdResponse response) {
        this.response = response;
    }
}
