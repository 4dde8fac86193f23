/*
 * Carries one GeneralFormValueChangeRequestDTO as the payload on top of RestResponseBase;
 * getResponse returns null until setResponse has stored a value.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public class PostGeneralFormValueChangeRequestRestResponse extends RestResponseBase {

	private GeneralFormValueChangeRequestDTO response;

	public GeneralFormValueChangeRequestDTO getResponse() {
		return response;
	}

	public void setResponse(GeneralFormValueChangeRequestDTO response) {
		this.response = response;
	}
}
