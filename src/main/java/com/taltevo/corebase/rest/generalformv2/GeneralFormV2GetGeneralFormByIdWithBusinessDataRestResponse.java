/*
 * Holds a GeneralFormDTO as the response payload alongside whatever RestResponseBase carries;
 * getResponse returns exactly the object setResponse last stored.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormDTO;

public class GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse extends RestResponseBase {
	
	private GeneralFormDTO response;
	
	public GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse() {
    }

	public GeneralFormDTO getResponse() {
		return response;
	}

	public void setResponse(GeneralFormDTO response) {
		this.response = response;
	}
}
