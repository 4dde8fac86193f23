/*
 * Extends RestResponseBase with one BannerDTO payload that getResponse returns after setResponse
 * has assigned it, null before.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.banner.BannerDTO;

public class AdminUpdateBannerRestResponse extends RestResponseBase {

	private BannerDTO response;

	public BannerDTO getResponse() {
		return response;
	}

	public void setResponse(BannerDTO response) {
		this.response = response;
	}
}
