package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Read-only here: every field stays null until filled reflectively, for instance by a JSON
 * binding.
 */
public class ParkingCarVerificationDTO {

    private String carBrand;
    private Long carSerieId;
    private String carSerieName;
    private Byte defaultCarFlag;
    private Long flowCaseId;
    private Long ownerId;
    private Long parkingLotId;
    /**
     * plateColor is a Byte. When it holds a ParkingPlateColor code, fromCode maps 1 to BLUE and
     * gives null for codes outside 1 to 3.
     */
    private Byte plateColor;
    private String plateNumber;
    private String plateOwnerName;
    private Byte status;

    public String getCarBrand() {
        return carBrand;
    }

    public Long getCarSerieId() {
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

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getParkingLotId() {
        return parkingLotId;
    }

    public Byte getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlateOwnerName() {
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
