package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Asks for the temporary fee due on one plate. The plate is named by number and color, and the
 * owner by the pair ownerType and ownerId.
 */
public class GetParkingTempFeeCommand {

    private Byte plateColor;

    private String ownerType;
    private Long ownerId;
    private Long parkingLotId;
    private String plateNumber;

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
