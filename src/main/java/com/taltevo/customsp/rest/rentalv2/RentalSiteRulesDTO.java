package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Read-only rule slot; every field is boxed and null when absent.
 */
public class RentalSiteRulesDTO {

    private Byte amorpm;
    private Long beginTime;
    private Long counts;
    private Long endTime;
    private Byte exclusiveFlag;
    private Long id;
    private Double initiatePrice;
    /**
     * price is BigDecimal while initiatePrice, workdayPrice and originalPrice are Double;
     * comparing them needs explicit conversion, and a Double 0.1 holds only the nearest binary
     * value.
     */
    private BigDecimal price;
    private Byte priceType;
    /**
     * If decoded with RentalPriceUnitType.fromCode, every code but 1 gives null.
     */
    private Byte priceUnitType;
    private Long rentalSiteId;
    private Byte rentalType;
    private Long ruleDate;
    private String siteNumber;
    private Byte status;
    private Double workdayPrice;
    private Double originalPrice;

    public Byte getAmorpm() {
        return amorpm;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getCounts() {
        return counts;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Byte getExclusiveFlag() {
        return exclusiveFlag;
    }

    public Long getId() {
        return id;
    }

    public Double getInitiatePrice() {
        return initiatePrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Byte getPriceType() {
        return priceType;
    }

    public Byte getPriceUnitType() {
        return priceUnitType;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public Long getRuleDate() {
        return ruleDate;
    }

    public String getSiteNumber() {
        return siteNumber;
    }

    public Byte getStatus() {
        return status;
    }

    public Double getWorkdayPrice() {
        return workdayPrice;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
