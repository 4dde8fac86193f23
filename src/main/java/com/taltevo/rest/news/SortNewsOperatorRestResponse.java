/*
 * Wraps a ListNewsOperateResponse as the payload of a response that takes its common fields from
 * RestResponseBase.
 */
package com.taltevo.rest.news;

import com.taltevo.rest.RestResponseBase;

public class SortNewsOperatorRestResponse extends RestResponseBase {
	private ListNewsOperateResponse response;

	public ListNewsOperateResponse getResponse() {
		return this.response;
	}

	public void setResponse(final ListNewsOperateResponse response) {
		this.response = response;
	}
}
