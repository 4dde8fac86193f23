/*
 * Wraps a single PictureDTO as the payload of a RestResponseBase subclass, null until setResponse
 * assigns it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.common.PictureDTO;

public class AdminGetLogoRestResponse extends RestResponseBase {

	private PictureDTO response;

	public PictureDTO getResponse() {
		return response;
	}

	public void setResponse(PictureDTO response) {
		this.response = response;
	}

}
