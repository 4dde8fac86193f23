package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

/**
 * Same shape as the V1 envelope but carries the V2 payload type.
 */
public class AddRentalOrderUsingInfoV2RestResponse extends RestResponseBase {

    private AddRentalOrderUsingInfoV2Response response;

    public AddRentalOrderUsingInfoV2Response getResponse() {
        return response;
    }
}
