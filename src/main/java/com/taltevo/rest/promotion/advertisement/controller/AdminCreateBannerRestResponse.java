/*
 * Pairs RestResponseBase with one BannerDTO payload, which is null until setResponse assigns it
 * and getResponse returns it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.banner.BannerDTO;

public class AdminCreateBannerRestResponse extends RestResponseBase {

	private BannerDTO response;

	public BannerDTO getResponse() {
		return response;
	}

	public void setResponse(BannerDTO response) {
		this.response = response;
	}
}
