/*
 * Gathers the inputs for changing one rental bill: the organization and bill ids, new start and
 * end times as Long values, a refund amount, the operator's name and uid, and a list of
 * RentalBillRuleDTO. Every field is boxed or a reference, so any field left unset reads as null.
 * The class only stores and returns these values, with no checks between them, such as start
 * before end.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.discover.ItemType;
import com.taltevo.customsp.rest.rentalv2.RentalBillRuleDTO;

import java.math.BigDecimal;
import java.util.List;

public class ModifyRentalBillCommand {

	private Long organizationId;
	private Long rentalBillId;
	private Long newStartTime;
	private Long newEndTime;
	/**
	 * BigDecimal keeps the refund amount as an exact decimal, avoiding the rounding a double would
	 * bring.
	 */
	private BigDecimal refundMoney;
	private String operatorName;
	private Long operatorUid;

	@ItemType(RentalBillRuleDTO.class)
	private List<RentalBillRuleDTO> rules;

    public ModifyRentalBillCommand() {
    }

	public Long getNewEndTime() {
		return newEndTime;
	}

	public Long getNewStartTime() {
		return newStartTime;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public Long getOperatorUid() {
		return operatorUid;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public BigDecimal getRefundMoney() {
		return refundMoney;
	}

	public Long getRentalBillId() {
		return rentalBillId;
	}

	/**
	 * Returns the stored list reference, so a caller that adds to it changes this command.
	 */
	public List<RentalBillRuleDTO> getRules() {
		return rules;
	}

	public void setNewEndTime(Long newEndTime) {
		this.newEndTime = newEndTime;
	}

	public void setNewStartTime(Long newStartTime) {
		this.newStartTime = newStartTime;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setOperatorUid(Long operatorUid) {
		this.operatorUid = operatorUid;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public void setRefundMoney(BigDecimal refundMoney) {
		this.refundMoney = refundMoney;
	}

	public void setRentalBillId(Long rentalBillId) {
		this.rentalBillId = rentalBillId;
	}

	public void setRules(List<RentalBillRuleDTO> rules) {
		this.rules = rules;
	}


}
