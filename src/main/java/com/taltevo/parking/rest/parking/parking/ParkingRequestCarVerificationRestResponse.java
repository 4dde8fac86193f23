package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ParkingCarVerificationDTO; getResponse returns null until set.
 */
public class ParkingRequestCarVerificationRestResponse extends RestResponseBase {

    private ParkingCarVerificationDTO response;

    public ParkingCarVerificationDTO getResponse() {
        return response;
    }

    public void setResponse(ParkingCarVerificationDTO response) {
        this.response = response;
    }
}
