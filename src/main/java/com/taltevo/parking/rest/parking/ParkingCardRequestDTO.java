package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class ParkingCardRequestDTO {

    /**
     * This is an Integer, so an absent month count is null rather than 0.
     */
    private Integer cardRequestMonthCount;
    private Byte cardRequestRechargeType;
    private Byte cardRequestRuleType;
    private Timestamp createTime;
    private Long flowCaseId;
    private Long flowId;
    private Long id;
    private Long ownerId;
    private String ownerType;
    private Long parkingLotId;
    /**
     * Unlike the Byte plateColor in the other DTOs, this one is a String.
     * ParkingPlateColor.fromCode needs it parsed to a Byte first, so "1" becomes 1, which is BLUE.
     */
    private String plateColor;
    private String plateNumber;
    private Integer ranking;
    /**
     * status is a raw Byte code. Decoding it gives null for any code without a matching constant.
     */
    private Byte status;

    public Integer getCardRequestMonthCount() {
        return cardRequestMonthCount;
    }

    public Byte getCardRequestRechargeType() {
        return cardRequestRechargeType;
    }

    public Byte getCardRequestRuleType() {
        return cardRequestRuleType;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public Long getFlowId() {
        return flowId;
    }

    public Long getId() {
        return id;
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

    public String getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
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
