package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Asks for card-opening details. Unlike the plate-based requests, it carries no plateColor. It
 * adds requestId and addressId alongside the owner pair.
 */
public class GetOpenCardInfoCommand {

    private Long parkingLotId;
    private Long requestId;
    private String plateNumber;
    private Long ownerId;
    private Long addressId;
    private String ownerType;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
