/*
 * Holds a ListPostCommandResponse payload over RestResponseBase, the payload type shared with the
 * topic list, user-related topic and category query responses.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumListTopicCommentsRestResponse extends RestResponseBase {

	private ListPostCommandResponse response;

	public ListPostCommandResponse getResponse() {
		return response;
	}

	public void setResponse(ListPostCommandResponse response) {
		this.response = response;
	}

}
