/*
 * Holds one AdvertSpaceDTO on top of RestResponseBase, the same payload type as
 * GetAdvertSpaceListByPageRestResponse, null until setResponse stores it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.advertisement.AdvertSpaceDTO;

public class GetAdvertSpaceListRestResponse extends RestResponseBase {

	private AdvertSpaceDTO response;

	public AdvertSpaceDTO getResponse() {
		return response;
	}

	public void setResponse(AdvertSpaceDTO response) {
		this.response = response;
	}
}
