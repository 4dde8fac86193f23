package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class ParkingRechargeRateDTO {

    private Long endTime;
    private Integer monthCount;
    /**
     * originalPrice is a Double and price a BigDecimal. BigDecimal.valueOf(2.5) gives 2.5, while
     * new BigDecimal(0.1) keeps the binary error.
     */
    private Double originalPrice;
    private BigDecimal price;
    private String rateName;
    private String rateToken;

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getMonthCount() {
        return monthCount;
    }

    /**
     * Accepts null and checks no range, so zero or negative month counts pass through.
     */
    public void setMonthCount(Integer monthCount) {
        this.monthCount = monthCount;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public String getRateToken() {
        return rateToken;
    }

    public void setRateToken(String rateToken) {
        this.rateToken = rateToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
