package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;

public class CancelRentalBillRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
