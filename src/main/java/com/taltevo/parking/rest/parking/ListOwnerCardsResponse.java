package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListOwnerCardsResponse {

    /**
     * May be null rather than empty, because nothing here sets a default.
     */
    private List<ParkingOwnerCardDTO> parkingOwnerCardDTOList;

    public List<ParkingOwnerCardDTO> getParkingOwnerCardDTOList() {
        return parkingOwnerCardDTOList;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
