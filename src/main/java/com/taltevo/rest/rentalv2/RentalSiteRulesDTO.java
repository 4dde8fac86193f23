package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalSiteRulesDTO {

    private Byte amorpm;
    private Long beginTime;
    private Long endTime;
    private Byte exclusiveFlag;
    private Long id;
    private Double originalPrice;
    private Double price;
    private Long rentalSiteId;
    private Byte rentalType;
    private Long ruleDate;
    private Byte status;

    public Byte getAmorpm() {
        return amorpm;
    }

    public Long getBeginTime() {
        return beginTime;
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

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Double getPrice() {
        return price;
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

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
