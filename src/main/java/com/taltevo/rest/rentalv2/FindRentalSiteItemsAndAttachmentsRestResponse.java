package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps a payload type from the customsp package; the field is read-only here.
 */
public class FindRentalSiteItemsAndAttachmentsRestResponse extends RestResponseBase {

    private FindRentalSiteItemsAndAttachmentsResponse response;

    public FindRentalSiteItemsAndAttachmentsResponse getResponse() {
        return response;
    }
}
