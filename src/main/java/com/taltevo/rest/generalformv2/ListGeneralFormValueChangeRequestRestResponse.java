/*
 * Carries one ListGeneralFormValueChangeRequestResponse as the payload over RestResponseBase; the
 * field is stored and returned as is, and stays null until setResponse runs.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public
class ListGeneralFormValueChangeRequestRestResponse extends RestResponseBase {

	private ListGeneralFormValueChangeRequestResponse response;

	public ListGeneralFormValueChangeRequestResponse getResponse() {
		return response;
	}

	public void setResponse(ListGeneralFormValueChangeRequestResponse response) {
		this.response = response;
	}
}
