package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Only plateColor, plateNumber and remainingChangeTimes have setters. Every other field stays null
 * unless filled reflectively.
 */
public class ParkingCardDTO {

    private String cardNumber;
    private Byte cardStatus;
    private String cardType;
    private String cardTypeId;
    private Long endTime;
    private Byte expiredRechargeRuleType;
    /**
     * These flags are nullable Byte values. Unboxing one into a byte throws NullPointerException
     * if it was never set.
     */
    private Byte isAdd;
    private Byte isSupportOnlinePaid;
    private String monthlyDiscount;
    private Long ownerId;
    private String ownerType;
    private Long parkingLotId;
    private String parkingLotName;
    private Byte plateColor;
    private String plateNumber;
    private String plateOwnerName;
    private String plateOwnerPhone;
    /**
     * This is an Integer, so a missing count is null rather than 0. Check it before doing
     * arithmetic.
     */
    private Integer remainingChangeTimes;

    public String getCardNumber() {
        return cardNumber;
    }

    public Byte getCardStatus() {
        return cardStatus;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Byte getExpiredRechargeRuleType() {
        return expiredRechargeRuleType;
    }

    public Byte getIsAdd() {
        return isAdd;
    }

    public Byte getIsSupportOnlinePaid() {
        return isSupportOnlinePaid;
    }

    public String getMonthlyDiscount() {
        return monthlyDiscount;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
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

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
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

    public String getPlateOwnerPhone() {
        return plateOwnerPhone;
    }

    public Integer getRemainingChangeTimes() {
        return remainingChangeTimes;
    }

    /**
     * Accepts null and any value, including negatives. No range is enforced here.
     */
    public void setRemainingChangeTimes(Integer remainingChangeTimes) {
        this.remainingChangeTimes = remainingChangeTimes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
