package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.ListUserEvaluationsByResourceIdResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * This is the response class named by ListUserEvaluationsByResourceIdRequest, whose payload type
 * has Evaluations in the plural.
 */
public class RentalListUserEvaluationByResourceIdRestResponse extends RestResponseBase {

    private ListUserEvaluationsByResourceIdResponse response;

    public ListUserEvaluationsByResourceIdResponse getResponse() {
        return response;
    }

    public void setResponse(ListUserEvaluationsByResourceIdResponse response) {
        this.response = response;
    }
}
