package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Brief order row with getters only. totalAmount is a BigDecimal, and createTime is a Long.
 */
public class RentalBriefOrderDTO {

    private Long createTime;
    private String customObject;
    private Long rentalBillId;
    private BigDecimal totalAmount;

    public Long getCreateTime() {
        return createTime;
    }

    public String getCustomObject() {
        return customObject;
    }

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
