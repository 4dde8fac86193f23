package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.GetUserClosestBillResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps GetUserClosestBillResponse, and the reference is returned as stored, not copied.
 */
public class RentalGetUserClosestBillRestResponse extends RestResponseBase {

    private GetUserClosestBillResponse response;

    public GetUserClosestBillResponse getResponse() {
        return response;
    }

    public void setResponse(GetUserClosestBillResponse response) {
        this.response = response;
    }
}
