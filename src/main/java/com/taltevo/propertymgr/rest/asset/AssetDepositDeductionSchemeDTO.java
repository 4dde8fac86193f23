package com.taltevo.propertymgr.rest.asset;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * Deposit summary for a charging item, with its deduction lines. Amounts are BigDecimal, so
 * compare them with compareTo, because equals also compares scale (1.0 and 1.00 are not equal).
 */
public class AssetDepositDeductionSchemeDTO {

    private BigDecimal amountCanRefund;
    private BigDecimal amountReceived;
    private BigDecimal amountToDeduct;
    private BigDecimal amountToRefund;
    private String chargingItemName;
    /**
     * Raw nullable Byte code, not mapped to an enum in this class.
     */
    private Byte deductFlag;
    private List<AssetDepositDeductionDetailDTO> deductionDetailList;

    public BigDecimal getAmountCanRefund() {
        return amountCanRefund;
    }

    public BigDecimal getAmountReceived() {
        return amountReceived;
    }

    public BigDecimal getAmountToDeduct() {
        return amountToDeduct;
    }

    public BigDecimal getAmountToRefund() {
        return amountToRefund;
    }

    public String getChargingItemName() {
        return chargingItemName;
    }

    public Byte getDeductFlag() {
        return deductFlag;
    }

    public List<AssetDepositDeductionDetailDTO> getDeductionDetailList() {
        return deductionDetailList;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
