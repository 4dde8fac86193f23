package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.FindRentalSiteMonthStatusCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Month status uses FindRentalSiteMonthStatusCommandResponse, which is separate from the day
 * status payload type.
 */
public class RentalFindRentalSiteMonthStatusRestResponse extends RestResponseBase {

    private FindRentalSiteMonthStatusCommandResponse response;

    public FindRentalSiteMonthStatusCommandResponse getResponse() {
        return response;
    }

    public void setResponse(FindRentalSiteMonthStatusCommandResponse response) {
        this.response = response;
    }
}
