/*
 * Carries one GeneralFormValueDTO as the payload on top of RestResponseBase; getResponse returns
 * null until setResponse stores one.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public class GetGeneralFormValueByIdRestResponse extends RestResponseBase {

	private GeneralFormValueDTO response;

	public GeneralFormValueDTO getResponse() {
		return response;
	}

	public void setResponse(GeneralFormValueDTO response) {
		this.response = response;
	}
}
