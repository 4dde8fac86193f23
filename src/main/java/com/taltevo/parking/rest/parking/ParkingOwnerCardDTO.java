package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingOwnerCardDTO {

    private mgmark.M_ParkingOwnerCardDTO__id id;
    private ParkingCardDTO parkingCardDTO;
    private ParkingLotDTO parkingLotDTO;
    private mgmark.M_ParkingOwnerCardDTO__status status;

    public mgmark.M_ParkingOwnerCardDTO__id getId() {
        return id;
    }

    public ParkingCardDTO getParkingCardDTO() {
        return parkingCardDTO;
    }

    public ParkingLotDTO getParkingLotDTO() {
        return parkingLotDTO;
    }

    public mgmark.M_ParkingOwnerCardDTO__status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
