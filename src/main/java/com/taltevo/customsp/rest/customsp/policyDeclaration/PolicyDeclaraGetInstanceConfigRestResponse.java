/*
 * Carries a PolicyDeclaraGetInstanceConfigResponse payload on a RestResponseBase subtype, exposed
 * through a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.PolicyDeclaraGetInstanceConfigResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraGetInstanceConfigRestResponse extends RestResponseBase {
	
	/**
	 * Starts null, and setResponse overwrites it with whatever reference it receives, including
	 * null.
	 */
	private PolicyDeclaraGetInstanceConfigResponse response;

	public PolicyDeclaraGetInstanceConfigResponse getResponse() {
		return response;
	}

	public void setResponse(PolicyDeclaraGetInstanceConfigResponse response) {
		this.response = response;
	}
}
