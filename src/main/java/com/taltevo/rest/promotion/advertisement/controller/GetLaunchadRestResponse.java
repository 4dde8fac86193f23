/*
 * Holds one LaunchAdDTO on top of RestResponseBase; the payload is null until setResponse assigns
 * it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.launchad.LaunchAdDTO;

public class GetLaunchadRestResponse extends RestResponseBase {

	private LaunchAdDTO response;

	public LaunchAdDTO getResponse() {
		return response;
	}

	public void setResponse(LaunchAdDTO response) {
		this.response = response;
	}

}
