package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope carrying GetCancelOrderTipResponse as its response payload.
 */
public class GetCancelOrderTipRestResponse extends RestResponseBase {

    private GetCancelOrderTipResponse response;

    public GetCancelOrderTipResponse getResponse() {
        return response;
    }
}
