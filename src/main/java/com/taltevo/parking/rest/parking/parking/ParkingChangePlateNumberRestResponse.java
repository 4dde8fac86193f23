package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ChangePlateNumberResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ChangePlateNumberResponse; getResponse returns null until
 * setResponse runs.
 */
public class ParkingChangePlateNumberRestResponse extends RestResponseBase {

    private ChangePlateNumberResponse response;

    public ChangePlateNumberResponse getResponse() {
        return response;
    }

    public void setResponse(ChangePlateNumberResponse response) {
        this.response = response;
    }
}
