package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingCarLockInfoDTO {

    private Byte carVerificationFlag;
    private mgmark.M_ParkingCarLockInfoDTO__entryTime entryTime;
    private String flowCaseUrl;
    private mgmark.M_ParkingCarLockInfoDTO__lockCarTime lockCarTime;
    private Byte lockStatus;
    private mgmark.M_ParkingCarLockInfoDTO__ownerId ownerId;
    private mgmark.M_ParkingCarLockInfoDTO__parkingLotId parkingLotId;
    private CharSequence parkingLotName;
    private mgmark.M_ParkingCarLockInfoDTO__plateColor plateColor;
    private CharSequence plateNumber;
    private String plateOwnerName;

    public Byte getCarVerificationFlag() {
        return carVerificationFlag;
    }

    public mgmark.M_ParkingCarLockInfoDTO__entryTime getEntryTime() {
        return entryTime;
    }

    public String getFlowCaseUrl() {
        return flowCaseUrl;
    }

    public mgmark.M_ParkingCarLockInfoDTO__lockCarTime getLockCarTime() {
        return lockCarTime;
    }

    public Byte getLockStatus() {
        return lockStatus;
    }

    public mgmark.M_ParkingCarLockInfoDTO__ownerId getOwnerId() {
        return ownerId;
    }

    public mgmark.M_ParkingCarLockInfoDTO__parkingLotId getParkingLotId() {
        return parkingLotId;
    }

    public CharSequence getParkingLotName() {
        return parkingLotName;
    }

    public mgmark.M_ParkingCarLockInfoDTO__plateColor getPlateColor() {
        return plateColor;
    }

    public CharSequence getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(CharSequence plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateOwnerName() {
        return plateOwnerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
