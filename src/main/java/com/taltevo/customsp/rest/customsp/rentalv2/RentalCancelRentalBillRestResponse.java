package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.RentalCancelRentalBillResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The cancel reply wraps RentalCancelRentalBillResponse, and getResponse returns the stored
 * reference, which is null until set.
 */
public class RentalCancelRentalBillRestResponse extends RestResponseBase {

    private RentalCancelRentalBillResponse response;

    public RentalCancelRentalBillResponse getResponse() {
        return response;
    }

    public void setResponse(RentalCancelRentalBillResponse response) {
        this.response = response;
    }
}
