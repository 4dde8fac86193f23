/*
 * Extends RestResponseBase with one InterstitialDTO payload, the same payload type several sibling
 * responses here use, held until setResponse replaces it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.interstitial.InterstitialDTO;

public class AdminGetInterstitialDetailRestResponse extends RestResponseBase {

	private InterstitialDTO response;

	public InterstitialDTO getResponse() {
		return response;
	}

	public void setResponse(InterstitialDTO response) {
		this.response = response;
	}
}
