package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayStatusCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Day status uses FindRentalSiteDayStatusCommandResponse, and the month variant has its own
 * separate type.
 */
public class RentalFindRentalSiteDayStatusRestResponse extends RestResponseBase {

    private FindRentalSiteDayStatusCommandResponse response;

    public FindRentalSiteDayStatusCommandResponse getResponse() {
        return response;
    }

    public void setResponse(FindRentalSiteDayStatusCommandResponse response) {
        this.response = response;
    }
}
