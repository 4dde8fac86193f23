package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class ParkingRechargeOrderDTO {

    private String bizOrderNo;
    private String contact;
    /**
     * delayTime, endPeriod, parkingTime and startPeriod are Strings here, while other DTOs carry
     * times as Long. This class does not fix their format.
     */
    private String delayTime;
    private String endPeriod;
    private String errorDescription;
    private Integer monthCount;
    private String orderNo;
    /**
     * paidTime is a java.sql.Timestamp, which is a mutable Date subclass. The getter returns the
     * held instance, so a caller's changes show here.
     */
    private Timestamp paidTime;
    private String parkingLotName;
    private String parkingTime;
    private Byte payMode;
    private String payTypeStr;
    private Byte plateColor;
    private String plateNumber;
    /**
     * Compare price amounts with compareTo. equals also compares scale, so 1.0 and 1.00 are not
     * equal under it.
     */
    private BigDecimal price;
    private Byte rechargeType;
    private String startPeriod;
    private Byte status;

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public String getContact() {
        return contact;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public String getEndPeriod() {
        return endPeriod;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public Integer getMonthCount() {
        return monthCount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Timestamp getPaidTime() {
        return paidTime;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getParkingTime() {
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

    public String getPlateNumber() {
        return plateNumber;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Byte getRechargeType() {
        return rechargeType;
    }

    public String getStartPeriod() {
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
