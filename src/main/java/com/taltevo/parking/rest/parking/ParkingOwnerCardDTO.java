package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingOwnerCardDTO {

    private Long id;
    /**
     * Either nested DTO may be null. Check before reading through it, as in
     * getParkingCardDTO().getPlateNumber().
     */
    private ParkingCardDTO parkingCardDTO;
    private ParkingLotDTO parkingLotDTO;
    private Byte status;

    public Long getId() {
        return id;
    }

    public ParkingCardDTO getParkingCardDTO() {
        return parkingCardDTO;
    }

    public ParkingLotDTO getParkingLotDTO() {
        return parkingLotDTO;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
