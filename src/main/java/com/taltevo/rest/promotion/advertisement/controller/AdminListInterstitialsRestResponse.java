/*
 * Wraps one ListInterstitialsResponse on top of RestResponseBase; the payload is null until
 * setResponse stores it, and getResponse returns that reference.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.interstitial.ListInterstitialsResponse;

public class AdminListInterstitialsRestResponse extends RestResponseBase {

	private ListInterstitialsResponse response;

	public ListInterstitialsResponse getResponse() {
		return response;
	}

	public void setResponse(ListInterstitialsResponse response) {
		this.response = response;
	}
}
