package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps FindRentalSiteItemsAndAttachmentsResponse, and the reference is stored and returned
 * unchanged, null until set.
 */
public class RentalFindRentalSiteItemsAndAttachmentsRestResponse extends RestResponseBase {

    private FindRentalSiteItemsAndAttachmentsResponse response;

    public FindRentalSiteItemsAndAttachmentsResponse getResponse() {
        return response;
    }

    public void setResponse(FindRentalSiteItemsAndAttachmentsResponse response) {
        this.response = response;
    }
}
