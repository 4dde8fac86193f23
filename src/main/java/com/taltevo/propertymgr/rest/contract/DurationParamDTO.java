package com.taltevo.propertymgr.rest.contract;

import com.taltevo.propertymgr.rest.contract.chargingitem.ChargingItemVariables;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * Receivable and arrears amounts each come in a ByDay and a ByPeriod variant, matching
 * endTimeByDay and endTimeByPeriod in ChargingItemVariables. amountReceived has a single value.
 */
public class DurationParamDTO {

    private BigDecimal amountReceivableByDay;
    private BigDecimal amountReceivableByPeriod;
    private BigDecimal amountReceived;
    private BigDecimal arrearsRentByDay;
    private BigDecimal arrearsRentByPeriod;
    /**
     * Per charging item start and end times, held as strings.
     */
    private List<ChargingItemVariables> chargingPaymentTypeVariables;

    public BigDecimal getAmountReceivableByDay() {
        return amountReceivableByDay;
    }

    public BigDecimal getAmountReceivableByPeriod() {
        return amountReceivableByPeriod;
    }

    public BigDecimal getAmountReceived() {
        return amountReceived;
    }

    public BigDecimal getArrearsRentByDay() {
        return arrearsRentByDay;
    }

    public BigDecimal getArrearsRentByPeriod() {
        return arrearsRentByPeriod;
    }

    public List<ChargingItemVariables> getChargingPaymentTypeVariables() {
        return chargingPaymentTypeVariables;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
