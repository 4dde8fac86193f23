package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.PreOrderDTO;

/**
 * The V2 renewal payload is PreOrderDTO, matching the V2 pay-info envelope.
 */
public class RenewRentalOrderV2RestResponse extends RestResponseBase {

    private PreOrderDTO response;

    public PreOrderDTO getResponse() {
        return response;
    }
}
