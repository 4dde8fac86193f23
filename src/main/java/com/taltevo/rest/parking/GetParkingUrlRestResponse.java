/*
 * Pairs RestResponseBase with a GetParkingUrlResponse payload, which stays null until setResponse
 * is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;

public class GetParkingUrlRestResponse extends RestResponseBase {

    private GetParkingUrlResponse response;

    public GetParkingUrlRestResponse() {
    }

    public GetParkingUrlResponse getResponse() {
        return response;
    }

    public void setResponse(GetParkingUrlResponse response) {
        this.response = response;
    }
}
