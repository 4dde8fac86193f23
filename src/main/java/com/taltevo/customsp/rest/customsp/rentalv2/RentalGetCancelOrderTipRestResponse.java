package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.RentalGetCancelOrderTipResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps RentalGetCancelOrderTipResponse, and getResponse hands back the stored reference without
 * copying.
 */
public class RentalGetCancelOrderTipRestResponse extends RestResponseBase {

    private RentalGetCancelOrderTipResponse response;

    public RentalGetCancelOrderTipResponse getResponse() {
        return response;
    }

    public void setResponse(RentalGetCancelOrderTipResponse response) {
        this.response = response;
    }
}
