package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetRequestInfoResponse; status and text are read through getResponse().
 */
public class GetRequestInfoRestResponse extends RestResponseBase {

    private GetRequestInfoResponse response;

    public GetRequestInfoResponse getResponse() {
        return response;
    }
}
