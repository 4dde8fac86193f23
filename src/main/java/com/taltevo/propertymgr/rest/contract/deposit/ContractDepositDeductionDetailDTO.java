package com.taltevo.propertymgr.rest.contract.deposit;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * One deduction against a contract deposit. The period is a single billingCycle string, unlike the
 * begin and end pair in AssetDepositDeductionDetailDTO.
 */
public class ContractDepositDeductionDetailDTO {

    private String billingCycle;
    private String chargingItemName;
    private String customerName;
    private BigDecimal deductionAmount;

    public String getBillingCycle() {
        return billingCycle;
    }

    public String getChargingItemName() {
        return chargingItemName;
    }

    public String getCustomerName() {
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
