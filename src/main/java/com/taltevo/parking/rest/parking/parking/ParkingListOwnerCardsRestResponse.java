package com.taltevo.parking.rest.parking.parking;

import com.taltevo.rest.RestResponseBase;

public class ParkingListOwnerCardsRestResponse extends RestResponseBase {

    private mgmark.M_ParkingListOwnerCardsRestResponse___response response;

    public mgmark.M_ParkingListOwnerCardsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ParkingListOwnerCardsRestResponse___response response) {
        this.response = response;
    }
}
