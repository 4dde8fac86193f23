/*
 * Pairs RestResponseBase with a ParkingRechargeOrderDTO payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;
import com.taltevo.rest.RestResponseBase;

public class GetParkingRechargeOrderRestResponse extends RestResponseBase {

    private ParkingRechargeOrderDTO response;

    /**
     * Written out explicitly, so adding another constructor would not remove the no-argument form.
     */
    public GetParkingRechargeOrderRestResponse() {
    }

    public ParkingRechargeOrderDTO getResponse() {
        return response;
    }

    public void setResponse(ParkingRechargeOrderDTO response) {
        this.response = response;
    }
}
