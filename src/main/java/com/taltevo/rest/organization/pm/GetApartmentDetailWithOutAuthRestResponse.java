/*
 * Pairs RestResponseBase with a GetApartmentDetailResponse payload, read and written only through
 * getResponse and setResponse.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.GetApartmentDetailResponse;

public class GetApartmentDetailWithOutAuthRestResponse extends RestResponseBase {
	private GetApartmentDetailResponse response;

	public GetApartmentDetailResponse getResponse() {
		return response;
	}

	public void setResponse(GetApartmentDetailResponse response) {
		this.response = response;
	}
}
