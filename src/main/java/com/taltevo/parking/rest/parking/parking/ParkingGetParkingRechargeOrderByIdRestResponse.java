package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope carrying a ParkingRechargeOrderDTO, the same payload as the recharge order result
 * response.
 */
public class ParkingGetParkingRechargeOrderByIdRestResponse extends RestResponseBase {

    private ParkingRechargeOrderDTO response;

    public ParkingRechargeOrderDTO getResponse() {
        return response;
    }

    public void setResponse(ParkingRechargeOrderDTO response) {
        this.response = response;
    }
}
