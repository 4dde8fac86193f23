package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListParkingCarVerificationsResponse {

    /**
     * May be null rather than empty, because nothing here sets a default.
     */
    private List<ParkingCarVerificationDTO> requests;

    public List<ParkingCarVerificationDTO> getRequests() {
        return requests;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
