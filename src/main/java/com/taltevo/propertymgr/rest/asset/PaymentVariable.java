package com.taltevo.propertymgr.rest.asset;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class PaymentVariable {

    private mgmark.M_PaymentVariable__taxFlag taxFlag;
    private mgmark.M_PaymentVariable__variableName variableName;
    private BigDecimal variableValue;

    public mgmark.M_PaymentVariable__taxFlag getTaxFlag() {
        return taxFlag;
    }

    public mgmark.M_PaymentVariable__variableName getVariableName() {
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
