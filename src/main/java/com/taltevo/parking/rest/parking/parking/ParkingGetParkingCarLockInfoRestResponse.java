package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.parking.ParkingCarLockInfoDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ParkingCarLockInfoDTO from com.taltevo.rest.parking.
 */
public class ParkingGetParkingCarLockInfoRestResponse extends RestResponseBase {

    private ParkingCarLockInfoDTO response;

    public ParkingCarLockInfoDTO getResponse() {
        return response;
    }

    public void setResponse(ParkingCarLockInfoDTO response) {
        this.response = response;
    }
}
