package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingCarVerificationDTO {

    private String carBrand;
    private mgmark.M_ParkingCarVerificationDTO__carSerieId carSerieId;
    private String carSerieName;
    private Byte defaultCarFlag;
    private Long flowCaseId;
    private mgmark.M_ParkingCarVerificationDTO__ownerId ownerId;
    private mgmark.M_ParkingCarVerificationDTO__parkingLotId parkingLotId;
    private Byte plateColor;
    private String plateNumber;
    private mgmark.M_ParkingCarVerificationDTO__plateOwnerName plateOwnerName;
    private Byte status;

    public String getCarBrand() {
        return carBrand;
    }

    public mgmark.M_ParkingCarVerificationDTO__carSerieId getCarSerieId() {
        return carSerieId;
    }

    public String getCarSerieName() {
        return carSerieName;
    }

    public Byte getDefaultCarFlag() {
        return defaultCarFlag;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public mgmark.M_ParkingCarVerificationDTO__ownerId getOwnerId() {
        return ownerId;
    }

    public mgmark.M_ParkingCarVerificationDTO__parkingLotId getParkingLotId() {
        return parkingLotId;
    }

    public Byte getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public mgmark.M_ParkingCarVerificationDTO__plateOwnerName getPlateOwnerName() {
        return plateOwnerName;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
