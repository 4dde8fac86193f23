/*
 * Holds a PayBillsV2Response payload on a RestResponseBase subtype, accessed only through its
 * getter and setter.
 */
package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.PayBillsV2Response;
import com.taltevo.rest.RestResponseBase;

public class PmtaskPayBillsV2RestResponse extends RestResponseBase {
	
	/**
	 * Null until set, and getResponse returns exactly the reference last passed to setResponse.
	 */
	private PayBillsV2Response response;

	public PayBillsV2Response getResponse() {
		return response;
	}

	public void setResponse(PayBillsV2Response response) {
		this.response = response;
	}

}
