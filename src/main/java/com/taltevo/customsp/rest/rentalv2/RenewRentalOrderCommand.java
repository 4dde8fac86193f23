package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Renewal request. amount is a BigDecimal, so the money value stays exact. timeStep and
 * rentalCount are Double, so fractional steps are possible.
 */
public class RenewRentalOrderCommand {

    private Long rentalBillId;
    private Byte rentalType;
    private Double timeStep;
    private Double rentalCount;
    private Long endTime;
    private BigDecimal amount;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setTimeStep(Double timeStep) {
        this.timeStep = timeStep;
    }

    public void setRentalCount(Double rentalCount) {
        this.rentalCount = rentalCount;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
