package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class ParkingExpiredRechargeInfoDTO {

    private Long endPeriod;
    private Integer monthCount;
    /**
     * originalPrice is a Double while price is a BigDecimal. Convert with BigDecimal.valueOf
     * before comparing them, because new BigDecimal(0.1) keeps the binary error.
     */
    private Double originalPrice;
    private BigDecimal price;
    private String rateName;
    private String rateToken;

    public Long getEndPeriod() {
        return endPeriod;
    }

    public Integer getMonthCount() {
        return monthCount;
    }

    public Double getOriginalPrice() {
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
