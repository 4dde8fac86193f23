/*
 * Carries one GeneralFormDTO as the payload on top of RestResponseBase; getResponse returns null
 * until setResponse stores one.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public class GetGeneralFormByIdWithBusinessDataRestResponse extends RestResponseBase {

	private GeneralFormDTO response;

	public GeneralFormDTO getResponse() {
		return response;
	}

	public void setResponse(GeneralFormDTO response) {
		this.response = response;
	}
}
