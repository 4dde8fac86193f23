package com.taltevo.rest.service_agreement;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope over GetProtocolUrlResponse, exposed via getResponse only.
 */
public class GetProtocolUrlRestResponse extends RestResponseBase {

    private GetProtocolUrlResponse response;

    public GetProtocolUrlResponse getResponse() {
        return response;
    }
}
