/*
 * Carries one ImportGeneralFormValuesV2Response as the payload on top of RestResponseBase; the
 * same payload type also backs the upload-template and validate responses.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

public
class ImportGeneralFormValuesV2RestResponse extends RestResponseBase {

	private ImportGeneralFormValuesV2Response response;

	public ImportGeneralFormValuesV2Response getResponse() {
		return response;
	}

	public void setResponse(ImportGeneralFormValuesV2Response response) {
		this.response = response;
	}
}
