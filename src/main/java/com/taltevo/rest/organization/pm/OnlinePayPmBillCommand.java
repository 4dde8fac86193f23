/*
 * Holds the fields of an online payment result for a bill, all kept as raw strings, with getters,
 * setters and a toString that delegates to StringHelper.toJsonString. Nothing here parses or
 * checks the values, so an amount such as "12.50" or a pay time stays text until some caller
 * converts it.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class OnlinePayPmBillCommand {

    private String orderNo;
    private String payTime;
    private String payAmount;
    @NotNull
    private String payStatus;
    private String vendorType;
    private String payAccount;
    private String description;
    private String payObj;

    public String getDescription() {
        return description;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayObj() {
        return payObj;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getVendorType() {
        return vendorType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayObj(String payObj) {
        this.payObj = payObj;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
    
    
}
