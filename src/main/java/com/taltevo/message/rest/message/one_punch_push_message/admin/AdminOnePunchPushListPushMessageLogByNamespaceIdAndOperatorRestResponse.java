/*
 * Wraps a PushMessageLogReturnDTO in a RestResponseBase subtype; the implicit constructor leaves
 * it null, and setResponse and getResponse store and return the same reference.
 */
package com.taltevo.message.rest.message.one_punch_push_message.admin;

import com.taltevo.message.rest.pushmessagelog.PushMessageLogReturnDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminOnePunchPushListPushMessageLogByNamespaceIdAndOperatorRestResponse extends RestResponseBase {
	private PushMessageLogReturnDTO response;

	public PushMessageLogReturnDTO getResponse() {
		return response;
	}

	public void setResponse(PushMessageLogReturnDTO response) {
		this.response = response;
	}
}
