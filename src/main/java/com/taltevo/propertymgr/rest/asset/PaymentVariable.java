package com.taltevo.propertymgr.rest.asset;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * A named BigDecimal value. taxFlag is a String here, while AssetTaxFlag uses Byte codes, so it
 * cannot be passed to AssetTaxFlag.fromCode as is.
 */
public class PaymentVariable {

    private String taxFlag;
    private String variableName;
    private BigDecimal variableValue;

    public String getTaxFlag() {
        return taxFlag;
    }

    public String getVariableName() {
        return variableName;
    }

    public BigDecimal getVariableValue() {
        return variableValue;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
