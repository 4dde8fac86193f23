/*
 * Wraps an organisation check-in data reply, holding a GetOrgCheckInDataResponse; its shape
 * matches OpenapiGetOrgCheckInDataRestResponse field for field.
 */
package com.taltevo.officeauto.rest.officeauto.openapi;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.openapi.GetOrgCheckInDataResponse;

public class OpenapiGetOrgCheckInDataForShenZhenWanRestResponse extends RestResponseBase {

	private GetOrgCheckInDataResponse response;

	public GetOrgCheckInDataResponse getResponse() {
		return response;
	}

	public void setResponse(GetOrgCheckInDataResponse response) {
		this.response = response;
	}

}
