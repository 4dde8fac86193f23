/*
 * Pairs RestResponseBase with a ListParkingLotGatesResponse payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;

public class ListParkingLotGatesRestResponse extends RestResponseBase {

    private ListParkingLotGatesResponse response;

    public ListParkingLotGatesRestResponse() {
    }

    public ListParkingLotGatesResponse getResponse() {
        return response;
    }

    public void setResponse(ListParkingLotGatesResponse response) {
        this.response = response;
    }
}
