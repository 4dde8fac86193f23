/*
 * Carries a PreOrderDTO as the payload of a RestResponseBase subtype, read and written through one
 * getter and setter.
 */
package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.PreOrderDTO;

public class PmtaskPayBillsRestResponse extends RestResponseBase {
	private PreOrderDTO response;

	/**
	 * The no-argument constructor leaves the payload null, so callers must fill it with
	 * setResponse.
	 */
	public PmtaskPayBillsRestResponse() {
	}

	public PreOrderDTO getResponse() {
		return response;
	}

	public void setResponse(PreOrderDTO response) {
		this.response = response;
	}
}
