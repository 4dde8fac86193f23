package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.rentalv2.AddRentalBillItemV3Response;

/**
 * Pay info V3 reuses AddRentalBillItemV3Response, the same type as
 * RentalAddRentalItemBillV3RestResponse.
 */
public class RentalGetRentalBillPayInfoV3RestResponse extends RestResponseBase {

    private AddRentalBillItemV3Response response;

    public AddRentalBillItemV3Response getResponse() {
        return response;
    }

    public void setResponse(AddRentalBillItemV3Response response) {
        this.response = response;
    }
}
