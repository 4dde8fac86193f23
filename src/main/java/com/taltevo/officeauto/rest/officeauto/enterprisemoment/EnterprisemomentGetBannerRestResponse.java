/*
 * Holds the GetBannerResponse payload of the banner call in one field on top of RestResponseBase;
 * GetBannerRequest names this class as its reply type.
 */
package com.taltevo.officeauto.rest.officeauto.enterprisemoment;

import com.taltevo.officeauto.rest.enterprisemoment.GetBannerResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 详见 {@link com.taltevo.officeauto.rest.enterprisemoment.GetBannerResponse}</li>
 * </ul>
 */
public class EnterprisemomentGetBannerRestResponse extends RestResponseBase {
	
	private GetBannerResponse response;
	/**
	 * The response field stays null until setResponse is called.
	 */
	public EnterprisemomentGetBannerRestResponse() {
	}
	 
	
	public GetBannerResponse getResponse() {
		return this.response;
	}
	
	public void setResponse(GetBannerResponse response) {
		this.response = response;
	}
	

}
