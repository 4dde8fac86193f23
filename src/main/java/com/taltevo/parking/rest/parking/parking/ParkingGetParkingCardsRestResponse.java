package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * The payload list is stored as given, not copied; it is null until set.
 */
public class ParkingGetParkingCardsRestResponse extends RestResponseBase {

    private List<ParkingCardDTO> response;

    public List<ParkingCardDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ParkingCardDTO> response) {
        this.response = response;
    }
}
