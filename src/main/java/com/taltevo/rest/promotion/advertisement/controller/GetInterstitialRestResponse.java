/*
 * Pairs RestResponseBase with a single InterstitialDTO payload; getResponse returns null until
 * setResponse has stored a value.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.interstitial.InterstitialDTO;

public class GetInterstitialRestResponse extends RestResponseBase {

	private InterstitialDTO response;

	public InterstitialDTO getResponse() {
		return response;
	}

	public void setResponse(InterstitialDTO response) {
		this.response = response;
	}
}
