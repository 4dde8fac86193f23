package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope around FindRentalSitesCommandResponse, exposed through getResponse only.
 */
public class FindRentalSitesRestResponse extends RestResponseBase {

    private FindRentalSitesCommandResponse response;

    public FindRentalSitesCommandResponse getResponse() {
        return response;
    }
}
