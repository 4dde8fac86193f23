/*
 * Adds a ListPostCommandResponse payload field to RestResponseBase with a plain getter and setter;
 * the field is null on construction and gets no default.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumListUserRelatedTopicsRestResponse extends RestResponseBase {

	private ListPostCommandResponse response;

	public ForumListUserRelatedTopicsRestResponse() {
	}

	public ListPostCommandResponse getResponse() {
		return response;
	}

	public void setResponse(ListPostCommandResponse response) {
		this.response = response;
	}

}
