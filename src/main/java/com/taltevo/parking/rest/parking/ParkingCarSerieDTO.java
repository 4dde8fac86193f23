package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingCarSerieDTO {

    private mgmark.M_ParkingCarSerieDTO__id id;
    private mgmark.M_ParkingCarSerieDTO__name name;

    public mgmark.M_ParkingCarSerieDTO__id getId() {
        return id;
    }

    public mgmark.M_ParkingCarSerieDTO__name getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
