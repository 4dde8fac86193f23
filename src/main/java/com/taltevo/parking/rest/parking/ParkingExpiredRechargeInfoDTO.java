package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class ParkingExpiredRechargeInfoDTO {

    private mgmark.M_ParkingExpiredRechargeInfoDTO__endPeriod endPeriod;
    private Integer monthCount;
    private mgmark.M_ParkingExpiredRechargeInfoDTO__originalPrice originalPrice;
    private BigDecimal price;
    private String rateName;
    private String rateToken;

    public mgmark.M_ParkingExpiredRechargeInfoDTO__endPeriod getEndPeriod() {
        return endPeriod;
    }

    public Integer getMonthCount() {
        return monthCount;
    }

    public mgmark.M_ParkingExpiredRechargeInfoDTO__originalPrice getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getRateName() {
        return rateName;
    }

    public String getRateToken() {
        return rateToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
