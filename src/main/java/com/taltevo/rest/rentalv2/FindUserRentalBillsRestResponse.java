package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.FindRentalBillsCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Reuses FindRentalBillsCommandResponse from the customsp package as its payload.
 */
public class FindUserRentalBillsRestResponse extends RestResponseBase {

    private FindRentalBillsCommandResponse response;

    public FindRentalBillsCommandResponse getResponse() {
        return response;
    }
}
