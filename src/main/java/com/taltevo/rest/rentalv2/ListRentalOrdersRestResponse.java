package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListRentalOrdersResponse from customsp; the field is never assigned here.
 */
public class ListRentalOrdersRestResponse extends RestResponseBase {

    private ListRentalOrdersResponse response;

    public ListRentalOrdersResponse getResponse() {
        return response;
    }
}
