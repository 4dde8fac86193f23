package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.RestResponseBase;

public class ParkingGetParkingCarVerificationByIdRestResponse extends RestResponseBase {

    private mgmark.M_ParkingGetParkingCarVerificationByIdRestResponse___response response;

    public mgmark.M_ParkingGetParkingCarVerificationByIdRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ParkingGetParkingCarVerificationByIdRestResponse___response response) {
        this.response = response;
    }
}
