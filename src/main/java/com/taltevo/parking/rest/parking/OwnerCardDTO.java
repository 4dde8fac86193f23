package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * One owner card as sent in AddOwnerCardCommand. namespaceId is an Integer, while the other ids
 * are Longs. endTime is a Long and may be null.
 */
public class OwnerCardDTO {

    /**
     * String, the same type as GetExpiredRechargeInfoCommand.cardTypeId.
     */
    private String cardTypeId;
    private String cardTypeName;
    private Long endTime;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    private Long parkingLotId;
    private Byte plateColor;
    private String plateNumber;

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
