package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class GetRenewRentalOrderInfoResponse {

    /**
     * amount uses BigDecimal for exact decimals, while cellCount is a Double and may hold
     * fractions.
     */
    private BigDecimal amount;
    private Double cellCount;
    private Long endTime;

    public BigDecimal getAmount() {
        return amount;
    }

    public Double getCellCount() {
        return cellCount;
    }

    public Long getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
