package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.CommonOrderDTO;

/**
 * Shares CommonOrderDTO with RentalGetRentalBillPayInfoRestResponse, so a change to that type
 * affects both.
 */
public class ActivityCreateSignupOrderRestResponse extends RestResponseBase {

    private CommonOrderDTO response;

    public CommonOrderDTO getResponse() {
        return response;
    }

    public void setResponse(CommonOrderDTO response) {
        this.response = response;
    }
}
