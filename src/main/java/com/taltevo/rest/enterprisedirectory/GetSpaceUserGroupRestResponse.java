/*
 * Wraps a single user group detail as the payload of a REST reply by adding one response field on
 * top of RestResponseBase; the field stays null until setResponse is called.
 */
package com.taltevo.rest.enterprisedirectory;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprisedirectory.dto.EDSpaceUserGroupDetailDTO;

public class GetSpaceUserGroupRestResponse extends RestResponseBase {

	private EDSpaceUserGroupDetailDTO response;

	public GetSpaceUserGroupRestResponse() {
		super();
	}

	public EDSpaceUserGroupDetailDTO getResponse() {
		return response;
	}

	public void setResponse(EDSpaceUserGroupDetailDTO response) {
		this.response = response;
	}

}
