/*
 * Wraps a PayOfflineResponse payload in a RestResponseBase subtype with a single getter and
 * setter.
 */
package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.customsp.rest.pmtask.PayOfflineResponse;
import com.taltevo.rest.RestResponseBase;

public class PmtaskPayOfflineRestResponse extends RestResponseBase {
	
	/**
	 * Starts as null, and setResponse replaces it with the given reference, including null.
	 */
	private PayOfflineResponse response;

	public PayOfflineResponse getResponse() {
		return response;
	}

	public void setResponse(PayOfflineResponse response) {
		this.response = response;
	}
}
