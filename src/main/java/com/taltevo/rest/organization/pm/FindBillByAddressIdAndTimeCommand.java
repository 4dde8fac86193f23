/*
 * Query for a bill by address and billing month, both required by @NotNull, with a JSON toString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>addressId:addressid</li>
 * <li>billDate: 账单月份时间</li>
 * </ul>
 */
public class FindBillByAddressIdAndTimeCommand {
	@NotNull
    private Long addressId;
	@NotNull
	private String billDate;
	public Long getAddressId() {
		return addressId;
	}
	public String getBillDate() {
		return billDate;
	}
	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}
	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
    
}
