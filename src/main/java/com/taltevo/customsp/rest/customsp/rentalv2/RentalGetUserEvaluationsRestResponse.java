package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.RentalGetUserEvaluationsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * This is the response class named by GetUserEvaluationsRequest, and its payload is
 * RentalGetUserEvaluationsResponse.
 */
public class RentalGetUserEvaluationsRestResponse extends RestResponseBase {

    private RentalGetUserEvaluationsResponse response;

    public RentalGetUserEvaluationsResponse getResponse() {
        return response;
    }

    public void setResponse(RentalGetUserEvaluationsResponse response) {
        this.response = response;
    }
}
