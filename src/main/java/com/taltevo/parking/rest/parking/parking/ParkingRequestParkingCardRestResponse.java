package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.RequestParkingCardResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a RequestParkingCardResponse; getResponse returns null until set.
 */
public class ParkingRequestParkingCardRestResponse extends RestResponseBase {

    private RequestParkingCardResponse response;

    public RequestParkingCardResponse getResponse() {
        return response;
    }

    public void setResponse(RequestParkingCardResponse response) {
        this.response = response;
    }
}
