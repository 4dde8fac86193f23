package com.taltevo.propertymgr.rest.contract.deposit;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class ContractDepositDeductionDetailDTO {

    private CharSequence billingCycle;
    private CharSequence chargingItemName;
    private CharSequence customerName;
    private BigDecimal deductionAmount;

    public CharSequence getBillingCycle() {
        return billingCycle;
    }

    public CharSequence getChargingItemName() {
        return chargingItemName;
    }

    public CharSequence getCustomerName() {
        return customerName;
    }

    public BigDecimal getDeductionAmount() {
        return deductionAmount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
