/*
 * Carries a CountEnabledBannersByScopeResponse as the payload of a RestResponseBase subclass;
 * response stays null until setResponse stores a value.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.banner.admin.CountEnabledBannersByScopeResponse;

public class AdminCountEnabledBannersByScopeRestResponse extends RestResponseBase {

	private CountEnabledBannersByScopeResponse response;

	public CountEnabledBannersByScopeResponse getResponse() {
		return response;
	}

	public void setResponse(CountEnabledBannersByScopeResponse response) {
		this.response = response;
	}
}
