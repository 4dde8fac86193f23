package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.FindRentalBillsCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * User bills reply with FindRentalBillsCommandResponse, which is null until setResponse has been
 * called.
 */
public class RentalFindUserRentalBillsRestResponse extends RestResponseBase {

    private FindRentalBillsCommandResponse response;

    public FindRentalBillsCommandResponse getResponse() {
        return response;
    }

    public void setResponse(FindRentalBillsCommandResponse response) {
        this.response = response;
    }
}
