package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.RestResponseBase;

public class ParkingGetFreeSpaceNumRestResponse extends RestResponseBase {

    private mgmark.M_ParkingGetFreeSpaceNumRestResponse___response response;

    public mgmark.M_ParkingGetFreeSpaceNumRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ParkingGetFreeSpaceNumRestResponse___response response) {
        this.response = response;
    }
}
