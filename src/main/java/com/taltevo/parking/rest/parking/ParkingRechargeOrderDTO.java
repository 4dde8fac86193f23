package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class ParkingRechargeOrderDTO {

    private mgmark.M_ParkingRechargeOrderDTO__bizOrderNo bizOrderNo;
    private String contact;
    private mgmark.M_ParkingRechargeOrderDTO__delayTime delayTime;
    private mgmark.M_ParkingRechargeOrderDTO__endPeriod endPeriod;
    private String errorDescription;
    private Integer monthCount;
    private mgmark.M_ParkingRechargeOrderDTO__orderNo orderNo;
    private mgmark.M_ParkingRechargeOrderDTO__paidTime paidTime;
    private String parkingLotName;
    private mgmark.M_ParkingRechargeOrderDTO__parkingTime parkingTime;
    private Byte payMode;
    private String payTypeStr;
    private Byte plateColor;
    private CharSequence plateNumber;
    private BigDecimal price;
    private Byte rechargeType;
    private mgmark.M_ParkingRechargeOrderDTO__startPeriod startPeriod;
    private Byte status;

    public mgmark.M_ParkingRechargeOrderDTO__bizOrderNo getBizOrderNo() {
        return bizOrderNo;
    }

    public String getContact() {
        return contact;
    }

    public mgmark.M_ParkingRechargeOrderDTO__delayTime getDelayTime() {
        return delayTime;
    }

    public mgmark.M_ParkingRechargeOrderDTO__endPeriod getEndPeriod() {
        return endPeriod;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public Integer getMonthCount() {
        return monthCount;
    }

    public mgmark.M_ParkingRechargeOrderDTO__orderNo getOrderNo() {
        return orderNo;
    }

    public mgmark.M_ParkingRechargeOrderDTO__paidTime getPaidTime() {
        return paidTime;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public mgmark.M_ParkingRechargeOrderDTO__parkingTime getParkingTime() {
        return parkingTime;
    }

    public Byte getPayMode() {
        return payMode;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public Byte getPlateColor() {
        return plateColor;
    }

    public CharSequence getPlateNumber() {
        return plateNumber;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Byte getRechargeType() {
        return rechargeType;
    }

    public mgmark.M_ParkingRechargeOrderDTO__startPeriod getStartPeriod() {
        return startPeriod;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
