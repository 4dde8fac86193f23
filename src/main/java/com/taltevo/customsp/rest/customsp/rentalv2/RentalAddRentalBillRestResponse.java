package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Adding a rental bill replies with a RentalBillDTO, which is null until set.
 */
public class RentalAddRentalBillRestResponse extends RestResponseBase {

    private RentalBillDTO response;

    public RentalBillDTO getResponse() {
        return response;
    }

    public void setResponse(RentalBillDTO response) {
        this.response = response;
    }
}
