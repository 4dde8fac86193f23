package com.taltevo.rest.portal;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetAddressModeResponse in the common response envelope.
 */
public class GetAddressModeRestResponse extends RestResponseBase {
    private GetAddressModeResponse response;

    public GetAddressModeResponse getResponse() {
        return response;
    }

}
