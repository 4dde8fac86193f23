/*
 * Wraps a SearchSelfRemindsResponse as the payload on top of RestResponseBase.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.response.SearchSelfRemindsResponse;

public class WebSearchSelfRemindsRestResponse extends RestResponseBase {

	private SearchSelfRemindsResponse response;

	/**
	 * The explicit no-argument constructor leaves response null until setResponse is called.
	 */
	public WebSearchSelfRemindsRestResponse() {

	}

	public SearchSelfRemindsResponse getResponse() {
		return response;
	}

	public void setResponse(SearchSelfRemindsResponse response) {
		this.response = response;
	}

}
