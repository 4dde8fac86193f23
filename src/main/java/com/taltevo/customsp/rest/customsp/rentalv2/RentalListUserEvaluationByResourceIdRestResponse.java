package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class RentalListUserEvaluationByResourceIdRestResponse extends RestResponseBase {

    private mgmark.M_RentalListUserEvaluationByResourceIdRestResponse___response response;

    public mgmark.M_RentalListUserEvaluationByResourceIdRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RentalListUserEvaluationByResourceIdRestResponse___response response) {
        this.response = response;
    }
}
