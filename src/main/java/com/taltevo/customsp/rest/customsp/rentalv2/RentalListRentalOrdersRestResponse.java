package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListRentalOrdersResponse, and getResponse returns null until setResponse has been called.
 */
public class RentalListRentalOrdersRestResponse extends RestResponseBase {

    private ListRentalOrdersResponse response;

    public ListRentalOrdersResponse getResponse() {
        return response;
    }

    public void setResponse(ListRentalOrdersResponse response) {
        this.response = response;
    }
}
