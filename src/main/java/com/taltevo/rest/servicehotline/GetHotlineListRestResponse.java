package com.taltevo.rest.servicehotline;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope whose payload is GetHotlineListResponse, read via getResponse.
 */
public class GetHotlineListRestResponse extends RestResponseBase {

    private GetHotlineListResponse response;

    public GetHotlineListResponse getResponse() {
        return response;
    }
}
