/*
 * Carries a ListPostCommandResponse payload on top of RestResponseBase; setResponse replaces the
 * field outright and getResponse hands back that reference, null before any assignment.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumQueryTopicsByCategoryRestResponse extends RestResponseBase {

	private ListPostCommandResponse response;

	public ForumQueryTopicsByCategoryRestResponse() {
	}


	public ListPostCommandResponse getResponse() {
		return response;
	}

	public void setResponse(ListPostCommandResponse response) {
		this.response = response;
	}

}
