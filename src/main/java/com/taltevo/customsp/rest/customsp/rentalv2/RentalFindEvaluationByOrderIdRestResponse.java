package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.RentalFindEvaluationByOrderIdResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * This is the response class named by FindEvaluationByOrderIdRequest, and its payload is
 * RentalFindEvaluationByOrderIdResponse.
 */
public class RentalFindEvaluationByOrderIdRestResponse extends RestResponseBase {

    private RentalFindEvaluationByOrderIdResponse response;

    public RentalFindEvaluationByOrderIdResponse getResponse() {
        return response;
    }

    public void setResponse(RentalFindEvaluationByOrderIdResponse response) {
        this.response = response;
    }
}
