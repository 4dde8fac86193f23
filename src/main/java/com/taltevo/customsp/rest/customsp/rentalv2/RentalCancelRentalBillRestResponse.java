package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class RentalCancelRentalBillRestResponse extends RestResponseBase {

    private mgmark.M_RentalCancelRentalBillRestResponse___response response;

    public mgmark.M_RentalCancelRentalBillRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RentalCancelRentalBillRestResponse___response response) {
        this.response = response;
    }
}
