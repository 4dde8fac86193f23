/*
 * Holds a PayBillsV3Response payload on a RestResponseBase subtype, accessed only through its
 * getter and setter.
 */
package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.PayBillsV3Response;
import com.taltevo.rest.RestResponseBase;

public class PmtaskPayBillsV3RestResponse extends RestResponseBase {
	
	/**
	 * Null until set, and getResponse returns exactly the reference last passed to setResponse.
	 */
	private PayBillsV3Response response;

	public PayBillsV3Response getResponse() {
		return response;
	}

	public void setResponse(PayBillsV3Response response) {
		this.response = response;
	}
}
