/*
 * Wraps one BannerDTO as the payload of a RestResponseBase subclass, null until setResponse stores
 * a reference.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.banner.BannerDTO;

public class GetBannerByIdCommandRestResponse  extends RestResponseBase {

	private BannerDTO response;
	/**
	 * The only constructor takes no arguments and sets nothing, so response starts null.
	 */
	public GetBannerByIdCommandRestResponse(){
		
	}
	public BannerDTO getResponse() {
		return response;
	}

	public void setResponse(BannerDTO response) {
		this.response = response;
	}
}
