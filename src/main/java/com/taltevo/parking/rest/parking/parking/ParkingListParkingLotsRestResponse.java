package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * The lot list is stored as given, not copied, and the type is shared with the month card lots
 * response.
 */
public class ParkingListParkingLotsRestResponse extends RestResponseBase {

    private List<ParkingLotDTO> response;

    public List<ParkingLotDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ParkingLotDTO> response) {
        this.response = response;
    }
}
