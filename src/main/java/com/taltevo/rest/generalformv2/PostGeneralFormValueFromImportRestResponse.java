/*
 * Carries one PostGeneralFormValuesFromImportResponse as the payload over RestResponseBase; the
 * field is stored and returned as is, staying null until set.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public
class PostGeneralFormValueFromImportRestResponse extends RestResponseBase {

	private PostGeneralFormValuesFromImportResponse response;

	public PostGeneralFormValuesFromImportResponse getResponse() {
		return response;
	}

	public void setResponse(PostGeneralFormValuesFromImportResponse response) {
		this.response = response;
	}
}
