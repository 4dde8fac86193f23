package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingCarLockInfoDTO {

    private Byte carVerificationFlag;
    private Long entryTime;
    private String flowCaseUrl;
    private Long lockCarTime;
    private Byte lockStatus;
    private Long ownerId;
    private Long parkingLotId;
    private String parkingLotName;
    private Byte plateColor;
    private String plateNumber;
    private String plateOwnerName;

    public Byte getCarVerificationFlag() {
        return carVerificationFlag;
    }

    public Long getEntryTime() {
        return entryTime;
    }

    public String getFlowCaseUrl() {
        return flowCaseUrl;
    }

    public Long getLockCarTime() {
        return lockCarTime;
    }

    public Byte getLockStatus() {
        return lockStatus;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getParkingLotId() {
        return parkingLotId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public Byte getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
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
