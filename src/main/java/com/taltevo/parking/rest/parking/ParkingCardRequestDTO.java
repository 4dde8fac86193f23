package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingCardRequestDTO {

    private mgmark.M_ParkingCardRequestDTO__cardRequestMonthCount cardRequestMonthCount;
    private mgmark.M_ParkingCardRequestDTO__cardRequestRechargeType cardRequestRechargeType;
    private mgmark.M_ParkingCardRequestDTO__cardRequestRuleType cardRequestRuleType;
    private mgmark.M_ParkingCardRequestDTO__createTime createTime;
    private Long flowCaseId;
    private Long flowId;
    private mgmark.M_ParkingCardRequestDTO__id id;
    private Long ownerId;
    private mgmark.M_ParkingCardRequestDTO__ownerType ownerType;
    private Long parkingLotId;
    private mgmark.M_ParkingCardRequestDTO__plateColor plateColor;
    private CharSequence plateNumber;
    private Integer ranking;
    private Byte status;

    public mgmark.M_ParkingCardRequestDTO__cardRequestMonthCount getCardRequestMonthCount() {
        return cardRequestMonthCount;
    }

    public mgmark.M_ParkingCardRequestDTO__cardRequestRechargeType getCardRequestRechargeType() {
        return cardRequestRechargeType;
    }

    public mgmark.M_ParkingCardRequestDTO__cardRequestRuleType getCardRequestRuleType() {
        return cardRequestRuleType;
    }

    public mgmark.M_ParkingCardRequestDTO__createTime getCreateTime() {
        return createTime;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public Long getFlowId() {
        return flowId;
    }

    public mgmark.M_ParkingCardRequestDTO__id getId() {
        return id;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public mgmark.M_ParkingCardRequestDTO__ownerType getOwnerType() {
        return ownerType;
    }

    public Long getParkingLotId() {
        return parkingLotId;
    }

    public mgmark.M_ParkingCardRequestDTO__plateColor getPlateColor() {
        return plateColor;
    }

    public CharSequence getPlateNumber() {
        return plateNumber;
    }

    public Integer getRanking() {
        return ranking;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
