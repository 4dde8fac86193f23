package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ListParkingCarSeriesResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ListParkingCarSeriesResponse; getResponse returns null until
 * set.
 */
public class ParkingListParkingCarSeriesRestResponse extends RestResponseBase {

    private ListParkingCarSeriesResponse response;

    public ListParkingCarSeriesResponse getResponse() {
        return response;
    }

    public void setResponse(ListParkingCarSeriesResponse response) {
        this.response = response;
    }
}
