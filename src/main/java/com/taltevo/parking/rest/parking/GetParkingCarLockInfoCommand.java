package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Asks for the lock state of a car in a lot. plateNumber is the only field this class lets a
 * caller read back.
 */
public class GetParkingCarLockInfoCommand {

    private Byte plateColor;
    private Long parkingLotId;
    private Long ownerId;
    private String ownerType;

    private String plateNumber;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
