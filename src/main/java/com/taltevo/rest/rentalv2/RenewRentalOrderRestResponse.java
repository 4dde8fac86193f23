package com.taltevo.rest.rentalv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.CommonOrderDTO;

/**
 * Uses CommonOrderDTO as its payload, like GetRentalBillPayInfoRestResponse.
 */
public class RenewRentalOrderRestResponse extends RestResponseBase {

    private CommonOrderDTO response;

    public CommonOrderDTO getResponse() {
        return response;
    }
}
