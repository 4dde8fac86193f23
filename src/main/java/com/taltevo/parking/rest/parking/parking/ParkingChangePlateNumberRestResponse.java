package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.RestResponseBase;

public class ParkingChangePlateNumberRestResponse extends RestResponseBase {

    private mgmark.M_ParkingChangePlateNumberRestResponse___response response;

    public mgmark.M_ParkingChangePlateNumberRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ParkingChangePlateNumberRestResponse___response response) {
        this.response = response;
    }
}
