package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.CommonOrderDTO;

/**
 * REST envelope whose payload is a CommonOrderDTO; it stays null until set.
 */
public class ParkingCreateParkingRechargeOrderRestResponse extends RestResponseBase {

    private CommonOrderDTO response;

    public CommonOrderDTO getResponse() {
        return response;
    }

    public void setResponse(CommonOrderDTO response) {
        this.response = response;
    }
}
