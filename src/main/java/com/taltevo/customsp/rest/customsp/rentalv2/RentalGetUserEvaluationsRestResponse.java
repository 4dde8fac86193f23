package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class RentalGetUserEvaluationsRestResponse extends RestResponseBase {

    private mgmark.M_RentalGetUserEvaluationsRestResponse___response response;

    public mgmark.M_RentalGetUserEvaluationsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RentalGetUserEvaluationsRestResponse___response response) {
        this.response = response;
    }
}
