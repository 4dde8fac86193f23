/*
 * Pairs RestResponseBase with a PropertyConfigurationDTO payload, which stays null until
 * setResponse is called.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.customer.PropertyConfigurationDTO;

public class GetOtherLivingStatusNameConfigRestResponse extends RestResponseBase{
	
	private PropertyConfigurationDTO response;

	
	public PropertyConfigurationDTO getResponse() {
		return response;
	}

	public void setResponse(PropertyConfigurationDTO response) {
		this.response = response;
	}
}
