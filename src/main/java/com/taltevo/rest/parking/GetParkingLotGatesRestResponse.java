/*
 * Pairs RestResponseBase with a single ParkingLotGateDTO payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.parking;

import com.taltevo.rest.RestResponseBase;

public class GetParkingLotGatesRestResponse extends RestResponseBase {

    private ParkingLotGateDTO response;

    public GetParkingLotGatesRestResponse() {
    }

    public ParkingLotGateDTO getResponse() {
        return response;
    }

    public void setResponse(ParkingLotGateDTO response) {
        this.response = response;
    }
}
