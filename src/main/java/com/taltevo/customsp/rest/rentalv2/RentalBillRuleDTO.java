package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Pairs a rule id with a count. rentalCount is a Double, so fractional counts like 1.5 survive
 * here.
 */
public class RentalBillRuleDTO {

    private Double rentalCount;
    private Long ruleId;

    public Double getRentalCount() {
        return rentalCount;
    }

    public void setRentalCount(Double rentalCount) {
        this.rentalCount = rentalCount;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
