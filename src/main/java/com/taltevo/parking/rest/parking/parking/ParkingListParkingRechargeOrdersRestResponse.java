package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ListParkingRechargeOrdersResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a ListParkingRechargeOrdersResponse; getResponse returns null
 * until setResponse runs.
 */
public class ParkingListParkingRechargeOrdersRestResponse extends RestResponseBase {

    private ListParkingRechargeOrdersResponse response;

    public ListParkingRechargeOrdersResponse getResponse() {
        return response;
    }

    public void setResponse(ListParkingRechargeOrdersResponse response) {
        this.response = response;
    }
}
