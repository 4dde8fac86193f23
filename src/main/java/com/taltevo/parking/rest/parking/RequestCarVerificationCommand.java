package com.taltevo.parking.rest.parking;

import java.util.List;
import com.taltevo.util.StringHelper;

/**
 * Setters only, with no validation. Null, empty or duplicate values pass through unchanged.
 */
public class RequestCarVerificationCommand {

    private Long parkingLotId;
    private String plateNumber;
    /**
     * plateColor is a Byte, so ParkingPlateColor.fromCode can decode it directly; 1 gives BLUE.
     */
    private Byte plateColor;
    private String plateOwnerName;
    private List<AttachmentDescriptor> certificates;
    private Byte requestType;
    private String carBrand;
    private String carSerieName;
    private Long carSerieId;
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

    public void setPlateOwnerName(String plateOwnerName) {
        this.plateOwnerName = plateOwnerName;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show in this
     * command.
     */
    public void setCertificates(List<AttachmentDescriptor> certificates) {
        this.certificates = certificates;
    }

    public void setRequestType(Byte requestType) {
        this.requestType = requestType;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarSerieName(String carSerieName) {
        this.carSerieName = carSerieName;
    }

    public void setCarSerieId(Long carSerieId) {
        this.carSerieId = carSerieId;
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
