/*
 * Wraps a GetNewsLikeResponse in the RestResponseBase envelope; the payload stays null until
 * setResponse is called.
 */
package com.taltevo.rest.ui.news;

import com.taltevo.rest.RestResponseBase;

public class NewsGetNewsLikeRestResponse extends RestResponseBase {
    
	private GetNewsLikeResponse response;

	public GetNewsLikeResponse getResponse() {
		return response;
	}

	public void setResponse(GetNewsLikeResponse response) {
		this.response = response;
	}

}
