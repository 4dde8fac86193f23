/*
 * Links an order number to a bill name and a payment amount, with a toString that delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class PmBillForOrderNoDTO {

    private String orderNo;
    /**
     * BigDecimal keeps the amount as an exact decimal, so a value such as 0.10 stays exact instead
     * of picking up a binary floating-point error.
     */
    private BigDecimal payAmount;
    private String billName;

    public String getBillName() {
        return billName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
    
    
}
