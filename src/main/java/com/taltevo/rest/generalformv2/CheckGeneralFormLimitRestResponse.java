/*
 * Wraps a CheckGeneralFormLimitResponse as the payload of a RestResponseBase response; the payload
 * stays null until setResponse is called.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public class CheckGeneralFormLimitRestResponse extends RestResponseBase {

	private CheckGeneralFormLimitResponse response;

	public CheckGeneralFormLimitResponse getResponse() {
		return response;
	}

	public void setResponse(CheckGeneralFormLimitResponse response) {
		this.response = response;
	}
}
