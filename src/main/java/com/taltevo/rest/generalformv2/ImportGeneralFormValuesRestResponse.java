/*
 * Carries one ImportGeneralFormValuesResponse as the payload on top of RestResponseBase;
 * getResponse returns null until setResponse has stored a value.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public
class ImportGeneralFormValuesRestResponse extends RestResponseBase {

	private ImportGeneralFormValuesResponse response;

	public ImportGeneralFormValuesResponse getResponse() {
		return response;
	}

	public void setResponse(ImportGeneralFormValuesResponse response) {
		this.response = response;
	}
}
