package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries the same RentalOrderDTO payload as RentalGetRentalOrderByRuleIdRestResponse, which is
 * null until set.
 */
public class RentalGetRentalOrderDetailRestResponse extends RestResponseBase {

    private RentalOrderDTO response;

    public RentalOrderDTO getResponse() {
        return response;
    }

    public void setResponse(RentalOrderDTO response) {
        this.response = response;
    }
}
