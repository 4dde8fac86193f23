/*
 * Adds one LaunchAdDTO payload to RestResponseBase; the field is null until setResponse runs, and
 * getResponse hands back that same reference.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.launchad.LaunchAdDTO;

public class AdminCreateOrUpdateLaunchAdRestResponse extends RestResponseBase {

	private LaunchAdDTO response;

	public LaunchAdDTO getResponse() {
		return response;
	}

	public void setResponse(LaunchAdDTO response) {
		this.response = response;
	}

}
