package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Changes the plate on a card in one parking lot. The owner is named by the pair ownerType and
 * ownerId. plateColor is a Byte code that goes with the plate number. verifyCode and
 * plateOwnerPhone are passed along as plain strings.
 */
public class ChangePlateNumberCommand {

    private String ownerType;
    private Long ownerId;
    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private String cardType;
    private String verifyCode;
    private String plateOwnerPhone;

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setPlateOwnerPhone(String plateOwnerPhone) {
        this.plateOwnerPhone = plateOwnerPhone;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
