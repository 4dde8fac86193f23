package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.AddRentalBillItemCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The item bill reply type is AddRentalBillItemCommandResponse from customsp.rest.rentalv2, not
 * the V3 package.
 */
public class RentalAddRentalItemBillRestResponse extends RestResponseBase {

    private AddRentalBillItemCommandResponse response;

    public AddRentalBillItemCommandResponse getResponse() {
        return response;
    }

    public void setResponse(AddRentalBillItemCommandResponse response) {
        this.response = response;
    }
}
