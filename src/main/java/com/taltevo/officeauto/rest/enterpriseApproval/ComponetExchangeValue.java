package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;
import com.taltevo.util.StringHelper;

/**
 * Pairs two ExchangeTargetDTO values, one for the exchange and one for the exchange back. Both
 * start as null and can be set independently.
 */
public class ComponetExchangeValue {

    private ExchangeTargetDTO exchangeBackVal;
    private ExchangeTargetDTO exchangeVal;

    public ExchangeTargetDTO getExchangeBackVal() {
        return exchangeBackVal;
    }

    public void setExchangeBackVal(ExchangeTargetDTO exchangeBackVal) {
        this.exchangeBackVal = exchangeBackVal;
    }

    public ExchangeTargetDTO getExchangeVal() {
        return exchangeVal;
    }

    public void setExchangeVal(ExchangeTargetDTO exchangeVal) {
        this.exchangeVal = exchangeVal;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
