/*
 * Carries a ServiceContainerContentDTO payload on a RestResponseBase subtype through one getter
 * and setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.servicecontainer.ServiceContainerContentDTO;

public class PolicyDeclaraListDataForSquareV1RestResponse extends RestResponseBase {
	
	/**
	 * Null until setResponse is called, and it is the same payload type the V2 response uses.
	 */
	private ServiceContainerContentDTO response;

	public ServiceContainerContentDTO getResponse() {
		return response;
	}

	public void setResponse(ServiceContainerContentDTO response) {
		this.response = response;
	}
}
