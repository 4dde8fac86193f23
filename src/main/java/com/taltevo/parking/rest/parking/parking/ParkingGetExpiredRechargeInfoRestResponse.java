package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingExpiredRechargeInfoDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ParkingExpiredRechargeInfoDTO; getResponse returns null until
 * setResponse runs.
 */
public class ParkingGetExpiredRechargeInfoRestResponse extends RestResponseBase {

    private ParkingExpiredRechargeInfoDTO response;

    public ParkingExpiredRechargeInfoDTO getResponse() {
        return response;
    }

    public void setResponse(ParkingExpiredRechargeInfoDTO response) {
        this.response = response;
    }
}
