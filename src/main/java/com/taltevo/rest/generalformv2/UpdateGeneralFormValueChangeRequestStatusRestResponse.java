/*
 * Carries one GeneralFormValueChangeRequestDTO as the payload over RestResponseBase; the field is
 * stored and returned as is, staying null until set.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public
class UpdateGeneralFormValueChangeRequestStatusRestResponse extends RestResponseBase {

	private GeneralFormValueChangeRequestDTO response;

	public GeneralFormValueChangeRequestDTO getResponse() {
		return response;
	}

	public void setResponse(GeneralFormValueChangeRequestDTO response) {
		this.response = response;
	}
}
