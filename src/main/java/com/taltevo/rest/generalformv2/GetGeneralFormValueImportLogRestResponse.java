/*
 * Carries one GeneralFormValueImportLogDTO as the payload on top of RestResponseBase; getResponse
 * returns null until setResponse has stored a value.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public class GetGeneralFormValueImportLogRestResponse extends RestResponseBase {

	private GeneralFormValueImportLogDTO response;

	public GeneralFormValueImportLogDTO getResponse() {
		return response;
	}

	public void setResponse(GeneralFormValueImportLogDTO response) {
		this.response = response;
	}
}
