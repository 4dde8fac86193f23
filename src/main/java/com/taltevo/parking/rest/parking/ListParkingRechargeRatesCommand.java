package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Lists recharge rates for a card. This class names the card number cardNo, where the other
 * requests use cardNumber, so the two keys serialize differently.
 */
public class ListParkingRechargeRatesCommand {

    private Long parkingLotId;
    private String cardNo;
    private String plateNumber;
    private Byte plateColor;
    private Long ownerId;
    private String ownerType;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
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
