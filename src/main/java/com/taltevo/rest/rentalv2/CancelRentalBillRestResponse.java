package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope whose response payload is the CancelRentalBillResponse declared alongside it.
 */
public class CancelRentalBillRestResponse extends RestResponseBase {

    private CancelRentalBillResponse response;

    public CancelRentalBillResponse getResponse() {
        return response;
    }
}
