package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.rentalv2.AddRentalOrderUsingInfoV2Response;

/**
 * V2 uses AddRentalOrderUsingInfoV2Response, a type separate from the first version's payload.
 */
public class RentalAddRentalOrderUsingInfoV2RestResponse extends RestResponseBase {

    private AddRentalOrderUsingInfoV2Response response;

    public AddRentalOrderUsingInfoV2Response getResponse() {
        return response;
    }

    public void setResponse(AddRentalOrderUsingInfoV2Response response) {
        this.response = response;
    }
}
