package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingCardRequestTypeDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * The request type list is stored as given, not copied; getResponse returns null until set.
 */
public class ParkingListParkingCardRequestTypesRestResponse extends RestResponseBase {

    private List<ParkingCardRequestTypeDTO> response;

    public List<ParkingCardRequestTypeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ParkingCardRequestTypeDTO> response) {
        this.response = response;
    }
}
