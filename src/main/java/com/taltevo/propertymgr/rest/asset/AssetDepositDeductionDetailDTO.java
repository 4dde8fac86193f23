package com.taltevo.propertymgr.rest.asset;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class AssetDepositDeductionDetailDTO {

    private CharSequence chargingItemName;
    private CharSequence customerName;
    private String dateStrBegin;
    private String dateStrEnd;
    private BigDecimal deductionAmount;

    public CharSequence getChargingItemName() {
        return chargingItemName;
    }

    public CharSequence getCustomerName() {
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
