/*
 * Holds the ListBannersResponse from the banner.admin package, a different type from the
 * launchpadbase ListBannersResponse that ListBannersRestResponse carries.
 */
package com.taltevo.rest.promotion.advertisement.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.banner.admin.ListBannersResponse;

public class AdminListBannersRestResponse extends RestResponseBase {

	private ListBannersResponse response;

	public ListBannersResponse getResponse() {
		return response;
	}

	public void setResponse(ListBannersResponse response) {
		this.response = response;
	}
}
