package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.RestResponseBase;

public class ParkingRequestParkingCardRestResponse extends RestResponseBase {

    private mgmark.M_ParkingRequestParkingCardRestResponse___response response;

    public mgmark.M_ParkingRequestParkingCardRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ParkingRequestParkingCardRestResponse___response response) {
        this.response = response;
    }
}
