package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.rentalv2.AddRentalOrderUsingInfoResponse;

/**
 * Wraps AddRentalOrderUsingInfoResponse from com.taltevo.rest.rentalv2, which is null until
 * setResponse runs.
 */
public class RentalAddRentalOrderUsingInfoRestResponse extends RestResponseBase {

    private AddRentalOrderUsingInfoResponse response;

    public AddRentalOrderUsingInfoResponse getResponse() {
        return response;
    }

    public void setResponse(AddRentalOrderUsingInfoResponse response) {
        this.response = response;
    }
}
