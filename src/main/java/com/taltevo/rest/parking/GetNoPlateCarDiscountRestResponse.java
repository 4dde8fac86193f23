/*
 * Pairs RestResponseBase with a GetNoPlateCarDiscountResponse payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;

/**
 * 获取折扣
 */
public class GetNoPlateCarDiscountRestResponse extends RestResponseBase {

    private GetNoPlateCarDiscountResponse response;

    /**
     * Written out explicitly, so the no-argument form would survive another constructor being
     * added.
     */
    public GetNoPlateCarDiscountRestResponse() {
    }

    public GetNoPlateCarDiscountResponse getResponse() {
        return response;
    }

    public void setResponse(GetNoPlateCarDiscountResponse response) {
        this.response = response;
    }
}
