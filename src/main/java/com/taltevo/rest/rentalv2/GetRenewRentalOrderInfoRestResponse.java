package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope around GetRenewRentalOrderInfoResponse, readable through getResponse.
 */
public class GetRenewRentalOrderInfoRestResponse extends RestResponseBase {

    private GetRenewRentalOrderInfoResponse response;

    public GetRenewRentalOrderInfoResponse getResponse() {
        return response;
    }
}
