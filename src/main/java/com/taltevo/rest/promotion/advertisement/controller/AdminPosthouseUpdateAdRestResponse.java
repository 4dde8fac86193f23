/*
 * Wraps one PosthouseAdvertDTO as the payload of a RestResponseBase subclass; getResponse returns
 * null until setResponse has assigned it.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.advertisement.PosthouseAdvertDTO;

public class AdminPosthouseUpdateAdRestResponse extends RestResponseBase {

	private PosthouseAdvertDTO response;

	public PosthouseAdvertDTO getResponse() {
		return response;
	}

	public void setResponse(PosthouseAdvertDTO response) {
		this.response = response;
	}

}
