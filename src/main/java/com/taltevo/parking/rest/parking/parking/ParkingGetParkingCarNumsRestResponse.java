package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.RestResponseBase;

public class ParkingGetParkingCarNumsRestResponse extends RestResponseBase {

    private mgmark.M_ParkingGetParkingCarNumsRestResponse___response response;

    public mgmark.M_ParkingGetParkingCarNumsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ParkingGetParkingCarNumsRestResponse___response response) {
        this.response = response;
    }
}
