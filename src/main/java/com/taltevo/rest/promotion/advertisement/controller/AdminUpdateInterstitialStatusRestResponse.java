/*
 * Adds one InterstitialDTO payload to RestResponseBase, stored by setResponse and returned
 * unchanged by getResponse, and null before any assignment.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.interstitial.InterstitialDTO;

public class AdminUpdateInterstitialStatusRestResponse extends RestResponseBase {

	private InterstitialDTO response;

	public InterstitialDTO getResponse() {
		return response;
	}

	public void setResponse(InterstitialDTO response) {
		this.response = response;
	}
}
