package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.PreOrderDTO;

/**
 * V2 switches the payload to PreOrderDTO, shared with RenewRentalOrderV2RestResponse.
 */
public class GetRentalBillPayInfoV2RestResponse extends RestResponseBase {

    private PreOrderDTO response;

    public PreOrderDTO getResponse() {
        return response;
    }
}
