package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListParkingCarSeriesResponse {

    /**
     * May be null rather than empty, because nothing here sets a default.
     */
    private List<ParkingCarSerieDTO> carSeries;

    public List<ParkingCarSerieDTO> getCarSeries() {
        return carSeries;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
