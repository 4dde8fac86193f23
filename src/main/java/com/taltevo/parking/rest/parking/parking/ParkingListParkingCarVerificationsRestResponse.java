package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ListParkingCarVerificationsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ListParkingCarVerificationsResponse; getResponse returns null
 * until setResponse runs.
 */
public class ParkingListParkingCarVerificationsRestResponse extends RestResponseBase {

    private ListParkingCarVerificationsResponse response;

    public ListParkingCarVerificationsResponse getResponse() {
        return response;
    }

    public void setResponse(ListParkingCarVerificationsResponse response) {
        this.response = response;
    }
}
