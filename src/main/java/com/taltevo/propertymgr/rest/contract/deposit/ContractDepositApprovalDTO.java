package com.taltevo.propertymgr.rest.contract.deposit;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * Deposit approval row with the amount received, the amount that can be refunded, and the
 * deduction details. deductFlag and refundFlag are nullable raw Byte codes.
 */
public class ContractDepositApprovalDTO {

    /**
     * Compare these BigDecimal amounts with compareTo, because equals also compares scale (1.0
     * versus 1.00).
     */
    private BigDecimal amountCanRefund;
    private BigDecimal amountReceived;
    private String chargingItemName;
    private List<ContractDepositDeductionDetailDTO> contractDepositDeductionDetails;
    private Byte deductFlag;
    private Byte refundFlag;

    public BigDecimal getAmountCanRefund() {
        return amountCanRefund;
    }

    public BigDecimal getAmountReceived() {
        return amountReceived;
    }

    public String getChargingItemName() {
        return chargingItemName;
    }

    public List<ContractDepositDeductionDetailDTO> getContractDepositDeductionDetails() {
        return contractDepositDeductionDetails;
    }

    public Byte getDeductFlag() {
        return deductFlag;
    }

    public Byte getRefundFlag() {
        return refundFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
