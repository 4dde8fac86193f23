/*
 * Carries a withdrawal request: the amount to withdraw and the owner whose funds it concerns,
 * given by an ID and a type string. No field has a constraint, so any of them may be null.
 * toString renders the command as JSON through StringHelper.
 */
package com.taltevo.rest.order;

import com.taltevo.util.StringHelper;

public class PaymentWithdrawCommand {
	
	//----------------------------------"提现金额"
	private Long amount;
    //----------------------------------"所在范围里的id"
    private Long ownerId;
	//----------------------------------"OwnerEnum 取值：ORGANIZATION:组织,COMMUNITY:小区省去默认个人"
	private String ownerType;
		public Long getAmount() {
		return amount;
	}
	public Long getOwnerId() {
		return ownerId;
	}
	public String getOwnerType() {
		return ownerType;
	}
	public void setAmount(Long amount) {
		this.amount = amount;
	}
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}
	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}
	@Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}
}
