package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.FindRentalSitesForPageResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * The paged site call wraps FindRentalSitesForPageResponse, unlike the
 * FindRentalSitesCommandResponse of the other sites call.
 */
public class RentalFindRentalSitesForPageRestResponse extends RestResponseBase {

    private FindRentalSitesForPageResponse response;

    public FindRentalSitesForPageResponse getResponse() {
        return response;
    }

    public void setResponse(FindRentalSitesForPageResponse response) {
        this.response = response;
    }
}
