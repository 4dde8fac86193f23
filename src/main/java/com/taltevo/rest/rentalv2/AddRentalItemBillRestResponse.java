package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.AddRentalBillItemCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps the command response; the field is never assigned within this class.
 */
public class AddRentalItemBillRestResponse extends RestResponseBase {

    private AddRentalBillItemCommandResponse response;

    public AddRentalBillItemCommandResponse getResponse() {
        return response;
    }
}
