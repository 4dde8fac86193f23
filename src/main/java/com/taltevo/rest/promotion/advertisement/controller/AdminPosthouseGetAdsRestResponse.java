/*
 * Carries a List of PosthouseAdvertDTO on top of RestResponseBase; the field holds the list
 * reference passed to setResponse, and null until then.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.advertisement.PosthouseAdvertDTO;

import java.util.List;

public class AdminPosthouseGetAdsRestResponse extends RestResponseBase {

	private List<PosthouseAdvertDTO> response;

	public List<PosthouseAdvertDTO> getResponse() {
		return response;
	}

	public void setResponse(List<PosthouseAdvertDTO> response) {
		this.response = response;
	}

}
