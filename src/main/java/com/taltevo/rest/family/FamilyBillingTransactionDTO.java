package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class FamilyBillingTransactionDTO {

    private String description;
    /**
     * A plain Long, unlike the Timestamp used by the flow DTOs.
     */
    private Long createTime;
    private BigDecimal chargeAmount;

    public String getDescription() {
        return description;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Compare amounts with compareTo, because 1.0 and 1.00 are unequal under equals.
     */
    public BigDecimal getChargeAmount() {
        return chargeAmount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
