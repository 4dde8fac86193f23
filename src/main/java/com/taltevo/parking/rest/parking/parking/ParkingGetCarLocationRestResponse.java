package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingCarLocationDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ParkingCarLocationDTO; getResponse returns null until set.
 */
public class ParkingGetCarLocationRestResponse extends RestResponseBase {

    private ParkingCarLocationDTO response;

    public ParkingCarLocationDTO getResponse() {
        return response;
    }

    public void setResponse(ParkingCarLocationDTO response) {
        this.response = response;
    }
}
