/*
 * Pairs RestResponseBase with one BannerDTO payload; the field is null until setResponse stores a
 * reference for getResponse.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.banner.BannerDTO;

public class AdminUpdateBannerStatusRestResponse extends RestResponseBase {

	private BannerDTO response;

	public BannerDTO getResponse() {
		return response;
	}

	public void setResponse(BannerDTO response) {
		this.response = response;
	}
}
