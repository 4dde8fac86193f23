package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.rentalv2.FindRentalSitesCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The payload type lives in com.taltevo.rest.rentalv2, not in the customsp package used by the
 * paged variant.
 */
public class RentalFindRentalSitesRestResponse extends RestResponseBase {

    private FindRentalSitesCommandResponse response;

    public FindRentalSitesCommandResponse getResponse() {
        return response;
    }

    public void setResponse(FindRentalSitesCommandResponse response) {
        this.response = response;
    }
}
