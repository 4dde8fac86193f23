/*
 * Wraps a GetChatRecordListResponse from the servicehotline package as the payload of a
 * RestResponseBase subtype.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.servicehotline.GetChatRecordListResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraGetChatRecordListRestResponse extends RestResponseBase {
	
	/**
	 * Null until set, and the setter stores the caller's reference without copying it.
	 */
	private GetChatRecordListResponse response;

	public GetChatRecordListResponse getResponse() {
		return response;
	}

	public void setResponse(GetChatRecordListResponse response) {
		this.response = response;
	}
}
