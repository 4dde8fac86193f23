package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

/**
 * V3 payload is AddRentalBillItemV3Response, shared with AddRentalItemBillV3RestResponse.
 */
public class GetRentalBillPayInfoV3RestResponse extends RestResponseBase {

    private AddRentalBillItemV3Response response;

    public AddRentalBillItemV3Response getResponse() {
        return response;
    }
}
