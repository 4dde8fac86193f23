/*
 * Holds three print amounts as BigDecimal fields, settable through the full constructor or one by
 * one after the no-argument constructor. Nothing here checks that all equals paid plus unpaid.
 * Fields stay null until set.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * <p>已支付，未支付，总支付</p>
 */
public class PrintStatDTO {
    private BigDecimal paid;
    private BigDecimal unpaid;

    private BigDecimal all;

    public BigDecimal getAll() {
        return all;
    }

    public BigDecimal getPaid() {
        return paid;
    }

    public BigDecimal getUnpaid() {
        return unpaid;
    }

    public void setAll(BigDecimal all) {
        this.all = all;
    }

    public void setPaid(BigDecimal paid) {
        this.paid = paid;
    }

    public void setUnpaid(BigDecimal unpaid) {
        this.unpaid = unpaid;
    }

    /**
     * The string form is left to StringHelper.toJsonString.
     */
    public String toString(){
        return StringHelper.toJsonString(this);
    }
    /**
     * Arguments are stored as given, in order paid, unpaid, all, with no null check.
     */
    public PrintStatDTO(BigDecimal paid, BigDecimal unpaid, BigDecimal all) {
        this.paid = paid;
        this.unpaid = unpaid;
        this.all = all;
    }


    public PrintStatDTO() {
    }
}
