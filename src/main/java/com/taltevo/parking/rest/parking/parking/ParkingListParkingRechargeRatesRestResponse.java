package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * The rate list is stored as given, not copied; getResponse returns null until set.
 */
public class ParkingListParkingRechargeRatesRestResponse extends RestResponseBase {

    private List<ParkingRechargeRateDTO> response;

    public List<ParkingRechargeRateDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ParkingRechargeRateDTO> response) {
        this.response = response;
    }
}
