package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.OpenCardInfoDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope carrying an OpenCardInfoDTO, the same payload as the open card info response.
 */
public class ParkingGetOpenCardRequestInfoRestResponse extends RestResponseBase {

    private OpenCardInfoDTO response;

    public OpenCardInfoDTO getResponse() {
        return response;
    }

    public void setResponse(OpenCardInfoDTO response) {
        this.response = response;
    }
}
