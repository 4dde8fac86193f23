package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ListParkingCardRequestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ListParkingCardRequestResponse; getResponse returns null until
 * setResponse runs.
 */
public class ParkingListParkingCardRequestsRestResponse extends RestResponseBase {

    private ListParkingCardRequestResponse response;

    public ListParkingCardRequestResponse getResponse() {
        return response;
    }

    public void setResponse(ListParkingCardRequestResponse response) {
        this.response = response;
    }
}
