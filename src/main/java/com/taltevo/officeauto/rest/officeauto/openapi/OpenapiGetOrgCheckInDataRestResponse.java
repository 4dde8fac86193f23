/*
 * Wraps the organisation check-in data reply, holding a GetOrgCheckInDataResponse in its single
 * response field with a plain getter and setter.
 */
package com.taltevo.officeauto.rest.officeauto.openapi;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.openapi.GetOrgCheckInDataResponse;

public class OpenapiGetOrgCheckInDataRestResponse extends RestResponseBase {

	private GetOrgCheckInDataResponse response;

	public GetOrgCheckInDataResponse getResponse() {
		return response;
	}

	public void setResponse(GetOrgCheckInDataResponse response) {
		this.response = response;
	}

}
