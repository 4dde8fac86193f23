/*
 * Wraps a single AdvertSpaceDTO, not a collection, as the payload of a RestResponseBase subclass;
 * it is null until setResponse assigns it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.advertisement.AdvertSpaceDTO;

public class GetAdvertSpaceListByPageRestResponse extends RestResponseBase {

	private AdvertSpaceDTO response;

	public AdvertSpaceDTO getResponse() {
		return response;
	}

	public void setResponse(AdvertSpaceDTO response) {
		this.response = response;
	}

}
