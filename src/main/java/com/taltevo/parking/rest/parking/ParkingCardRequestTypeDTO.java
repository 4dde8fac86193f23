package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingCardRequestTypeDTO {

    /**
     * cardTypeId is a String here, as in ParkingCardDTO and RequestParkingCardCommand, not a
     * numeric id.
     */
    private String cardTypeId;
    private String cardTypeName;

    public String getCardTypeId() {
        return cardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
