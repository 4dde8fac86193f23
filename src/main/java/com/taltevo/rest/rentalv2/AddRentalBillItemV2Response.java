/*
 * Holds the result of adding a rental bill item: a bill id, a flow case URL, a PreOrderDTO and a
 * status byte. Every field is a nullable reference set on its own, with no checks.
 */
package com.taltevo.rest.rentalv2;

import com.taltevo.rest.order.PreOrderDTO;
import com.taltevo.util.StringHelper;

public class AddRentalBillItemV2Response {
	private Long billId;

	private String flowCaseUrl;

	private PreOrderDTO preOrderDTO;

	private Byte status;

	public Long getBillId() {
		return billId;
	}

	public String getFlowCaseUrl() {
		return flowCaseUrl;
	}

	public PreOrderDTO getPreOrderDTO() {
		return preOrderDTO;
	}

	public Byte getStatus() {
		return status;
	}

	public void setBillId(Long billId) {
		this.billId = billId;
	}

	public void setFlowCaseUrl(String flowCaseUrl) {
		this.flowCaseUrl = flowCaseUrl;
	}

	public void setPreOrderDTO(PreOrderDTO preOrderDTO) {
		this.preOrderDTO = preOrderDTO;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	/**
	 * Delegates to StringHelper.toJsonString, so the text form follows that helper's JSON output
	 * instead of listing fields by hand.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
