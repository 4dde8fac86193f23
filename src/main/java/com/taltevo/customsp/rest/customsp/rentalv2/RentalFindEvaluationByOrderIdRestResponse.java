package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class RentalFindEvaluationByOrderIdRestResponse extends RestResponseBase {

    private mgmark.M_RentalFindEvaluationByOrderIdRestResponse___response response;

    public mgmark.M_RentalFindEvaluationByOrderIdRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RentalFindEvaluationByOrderIdRestResponse___response response) {
        this.response = response;
    }
}
