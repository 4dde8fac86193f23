package com.taltevo.rest.rentalv2;

import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload is the customsp RentalOrderDTO directly, with no intermediate response class.
 */
public class GetRentalOrderDetailRestResponse extends RestResponseBase {

    private RentalOrderDTO response;

    public RentalOrderDTO getResponse() {
        return response;
    }
}
