/*
 * Holds a list of GeneralFormFilterUserMappingDTO as the payload over RestResponseBase; the setter
 * stores the list reference and the getter returns it without copying.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class GetGeneralFormFilterUserMappingRestResponse extends RestResponseBase {

	private List<GeneralFormFilterUserMappingDTO> response;

	public List<GeneralFormFilterUserMappingDTO> getResponse() {
		return response;
	}

	public void setResponse(List<GeneralFormFilterUserMappingDTO> response) {
		this.response = response;
	}
}
