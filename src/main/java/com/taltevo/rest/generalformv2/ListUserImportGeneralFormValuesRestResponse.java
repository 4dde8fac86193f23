/*
 * Carries one ListUserImportGeneralFormValuesResponse as the payload over RestResponseBase; the
 * field is stored and returned as is, staying null until set.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public
class ListUserImportGeneralFormValuesRestResponse extends RestResponseBase {

	private ListUserImportGeneralFormValuesResponse response;

	public ListUserImportGeneralFormValuesResponse getResponse() {
		return response;
	}

	public void setResponse(ListUserImportGeneralFormValuesResponse response) {
		this.response = response;
	}
}
