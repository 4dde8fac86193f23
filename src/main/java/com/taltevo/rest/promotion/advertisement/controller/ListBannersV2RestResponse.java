/*
 * Wraps a ServiceContainerContentDTO from the launchpadbase servicecontainer package as the
 * payload, not a ListBannersResponse as ListBannersRestResponse carries.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.servicecontainer.ServiceContainerContentDTO;

public class ListBannersV2RestResponse extends RestResponseBase {

	private ServiceContainerContentDTO response;

	public ServiceContainerContentDTO getResponse() {
		return response;
	}

	public void setResponse(ServiceContainerContentDTO response) {
		this.response = response;
	}
}
