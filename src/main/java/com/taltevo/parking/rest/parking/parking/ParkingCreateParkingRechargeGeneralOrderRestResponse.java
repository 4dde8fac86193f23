package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.CreateParkingGeneralOrderResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope carrying a CreateParkingGeneralOrderResponse, the same payload type the temp
 * general order response uses.
 */
public class ParkingCreateParkingRechargeGeneralOrderRestResponse extends RestResponseBase {

    private CreateParkingGeneralOrderResponse response;

    public CreateParkingGeneralOrderResponse getResponse() {
        return response;
    }

    public void setResponse(CreateParkingGeneralOrderResponse response) {
        this.response = response;
    }
}
