package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope over RestResponseBase; response has a getter but no setter here.
 */
public class AddRentalOrderUsingInfoRestResponse extends RestResponseBase {

    private AddRentalOrderUsingInfoResponse response;

    public AddRentalOrderUsingInfoResponse getResponse() {
        return response;
    }
}
