/*
 * Extends RestResponseBase with a single InterstitialDTO payload; getResponse returns whatever
 * setResponse last stored, or null before any call.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.interstitial.InterstitialDTO;

public class AdminCreateInterstitialRestResponse extends RestResponseBase {

	private InterstitialDTO response;

	public InterstitialDTO getResponse() {
		return response;
	}

	public void setResponse(InterstitialDTO response) {
		this.response = response;
	}
}
