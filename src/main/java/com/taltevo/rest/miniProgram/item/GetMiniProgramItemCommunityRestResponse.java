/*
 * REST envelope in the item package that carries a GetCommunityMiniProgramQRCodeResponse from the
 * parent package. The payload sits on top of the fields inherited from RestResponseBase and stays
 * null until set.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.miniProgram.GetCommunityMiniProgramQRCodeResponse;

public class GetMiniProgramItemCommunityRestResponse extends RestResponseBase {

	private GetCommunityMiniProgramQRCodeResponse response;	
	
	public GetCommunityMiniProgramQRCodeResponse getResponse() {
		return response;
	}


	public void setResponse(GetCommunityMiniProgramQRCodeResponse response) {
		this.response = response;
	}	
}
