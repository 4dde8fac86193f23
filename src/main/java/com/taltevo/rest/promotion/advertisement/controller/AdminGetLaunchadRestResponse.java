/*
 * Holds one LaunchAdDTO on top of RestResponseBase; getResponse returns null until setResponse has
 * stored a reference.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.launchad.LaunchAdDTO;

public class AdminGetLaunchadRestResponse extends RestResponseBase {

	private LaunchAdDTO response;

	public LaunchAdDTO getResponse() {
		return response;
	}

	public void setResponse(LaunchAdDTO response) {
		this.response = response;
	}

}
