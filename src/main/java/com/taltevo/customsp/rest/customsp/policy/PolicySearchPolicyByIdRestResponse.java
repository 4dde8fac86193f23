/*
 * Wraps a single PolicyDTO payload in a RestResponseBase subtype.
 */
package com.taltevo.customsp.rest.customsp.policy;

import com.taltevo.customsp.rest.policy.PolicyDTO;
import com.taltevo.rest.RestResponseBase;

public class PolicySearchPolicyByIdRestResponse extends RestResponseBase {
	
	/**
	 * Null until setResponse is called, and it keeps the caller's reference.
	 */
	private PolicyDTO response;

	public PolicyDTO getResponse() {
		return response;
	}

	public void setResponse(PolicyDTO response) {
		this.response = response;
	}
}
