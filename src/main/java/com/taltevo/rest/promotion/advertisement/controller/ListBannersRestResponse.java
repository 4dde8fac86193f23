/*
 * Carries the launchpadbase ListBannersResponse, a different type from the banner.admin
 * ListBannersResponse that AdminListBannersRestResponse holds, set through setResponse.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.launchpadbase.ListBannersResponse;

public class ListBannersRestResponse extends RestResponseBase {

	private ListBannersResponse response;

	public ListBannersResponse getResponse() {
		return response;
	}

	public void setResponse(ListBannersResponse response) {
		this.response = response;
	}
}
