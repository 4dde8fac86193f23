package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class RentalRenewRentalOrderRestResponse extends RestResponseBase {

    private mgmark.M_RentalRenewRentalOrderRestResponse___response response;

    public mgmark.M_RentalRenewRentalOrderRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RentalRenewRentalOrderRestResponse___response response) {
        this.response = response;
    }
}
