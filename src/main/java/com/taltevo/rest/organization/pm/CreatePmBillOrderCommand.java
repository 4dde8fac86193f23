/*
 * Request for placing an order against a bill, holding the bill id, an amount and a description,
 * with toString rendering the object through StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * 
 * <p>记录U流程下单信息</p>
 * <ul>
 * <li>amount: 金额</li>
 * <li>billId:  billId</li>
 * <li>description: 描述</li>
 * </ul>
 *
 */
public class CreatePmBillOrderCommand {
	private BigDecimal amount;
	@NotNull
	private Long billId;
	private String description;

	public BigDecimal getAmount() {
		return amount;
	}

	public Long getBillId() {
		return billId;
	}

	public String getDescription() {
		return description;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setBillId(Long billId) {
		this.billId = billId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
