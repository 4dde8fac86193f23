package com.taltevo.propertymgr.rest.contract.chargingitem;

import com.taltevo.propertymgr.rest.asset.PaymentVariable;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Wraps a list of PaymentVariable entries, each a named BigDecimal with a string tax flag.
 */
public class ChargingVariablesDTO {

    private List<PaymentVariable> chargingVariables;

    public List<PaymentVariable> getChargingVariables() {
        return chargingVariables;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
