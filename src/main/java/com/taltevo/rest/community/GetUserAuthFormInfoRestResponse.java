package com.taltevo.rest.community;

import com.taltevo.rest.RestResponseBase;

/**
 * response has no setter, so only reflection fills it; otherwise it is null.
 */
public class GetUserAuthFormInfoRestResponse extends RestResponseBase {

    private GetUserAuthFormInfoResponse response;

    public GetUserAuthFormInfoResponse getResponse() {
        return response;
    }
}
