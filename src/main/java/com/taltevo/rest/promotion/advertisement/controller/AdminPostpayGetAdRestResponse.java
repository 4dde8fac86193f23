/*
 * Holds a single AdvertDTO on top of RestResponseBase; the payload is null until setResponse
 * stores it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.advertisement.AdvertDTO;

public class AdminPostpayGetAdRestResponse extends RestResponseBase {

	private AdvertDTO response;

	public AdvertDTO getResponse() {
		return response;
	}

	public void setResponse(AdvertDTO response) {
		this.response = response;
	}

}
