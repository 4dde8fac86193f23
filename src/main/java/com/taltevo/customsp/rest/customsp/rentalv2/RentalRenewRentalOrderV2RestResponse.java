package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class RentalRenewRentalOrderV2RestResponse extends RestResponseBase {

    private mgmark.M_RentalRenewRentalOrderV2RestResponse___response response;

    public mgmark.M_RentalRenewRentalOrderV2RestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RentalRenewRentalOrderV2RestResponse___response response) {
        this.response = response;
    }
}
