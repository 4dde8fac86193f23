/*
 * Carries a GetCustomersResponse payload on a RestResponseBase subtype, read and written through
 * one getter and setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.GetCustomersResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraGetCustomersRestResponse extends RestResponseBase {
	
	/**
	 * Stays null until setResponse is called, and it holds the reference exactly as passed.
	 */
	private GetCustomersResponse response;

	public GetCustomersResponse getResponse() {
		return response;
	}

	public void setResponse(GetCustomersResponse response) {
		this.response = response;
	}
}
