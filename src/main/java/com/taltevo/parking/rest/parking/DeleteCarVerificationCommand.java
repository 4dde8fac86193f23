package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Removes a car verification named by lot, plate number and plate color. Unlike most requests
 * here, it carries ownerId without ownerType.
 */
public class DeleteCarVerificationCommand {

    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private Long ownerId;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
