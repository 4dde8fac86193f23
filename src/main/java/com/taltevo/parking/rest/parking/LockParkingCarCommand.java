package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Sets the lock state of one car. lockStatus is a boxed Byte code and may be null. The car is
 * named by lot, plate number and plate color.
 */
public class LockParkingCarCommand {

    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private Byte lockStatus;
    private Long ownerId;
    private String ownerType;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setLockStatus(Byte lockStatus) {
        this.lockStatus = lockStatus;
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
