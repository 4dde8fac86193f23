/*
 * Holds a ListPostCommandResponse payload over RestResponseBase; setResponse overwrites the field
 * and getResponse returns it as stored, null if never set.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumListTopicsRestResponse extends RestResponseBase {

	private ListPostCommandResponse response;

	public ForumListTopicsRestResponse() {
	}

	public ListPostCommandResponse getResponse() {
		return response;
	}

	public void setResponse(ListPostCommandResponse response) {
		this.response = response;
	}

}
