package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class RentalGetCancelOrderTipRestResponse extends RestResponseBase {

    private mgmark.M_RentalGetCancelOrderTipRestResponse___response response;

    public mgmark.M_RentalGetCancelOrderTipRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RentalGetCancelOrderTipRestResponse___response response) {
        this.response = response;
    }
}
