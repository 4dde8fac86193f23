/*
 * Carries a OnePunchPushLogReturnDTO as the only payload beside the RestResponseBase fields; it is
 * null until setResponse assigns it, and getResponse returns that reference.
 */
package com.taltevo.message.rest.message.one_punch_push_message.admin;

import com.taltevo.message.rest.one_punch_push_message.admin.OnePunchPushLogReturnDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminOnePunchPushListOnePunchPushLogRestResponse extends RestResponseBase {
	private OnePunchPushLogReturnDTO response;

	public OnePunchPushLogReturnDTO getResponse() {
		return response;
	}

	public void setResponse(OnePunchPushLogReturnDTO response) {
		this.response = response;
	}
}
