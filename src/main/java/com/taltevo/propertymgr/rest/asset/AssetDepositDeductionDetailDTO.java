package com.taltevo.propertymgr.rest.asset;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * One deduction taken from a deposit: charging item, customer, a begin and end date, and the
 * amount deducted. Read-only, with no setters.
 */
public class AssetDepositDeductionDetailDTO {

    private String chargingItemName;
    private String customerName;
    /**
     * Dates are carried as plain strings, and no format or begin-before-end check is made here.
     */
    private String dateStrBegin;
    private String dateStrEnd;
    private BigDecimal deductionAmount;

    public String getChargingItemName() {
        return chargingItemName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDateStrBegin() {
        return dateStrBegin;
    }

    public String getDateStrEnd() {
        return dateStrEnd;
    }

    public BigDecimal getDeductionAmount() {
        return deductionAmount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
