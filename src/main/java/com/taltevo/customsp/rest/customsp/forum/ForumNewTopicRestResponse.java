/*
 * Carries a PostDTO as the payload beside the RestResponseBase state, null until setResponse
 * assigns the reference it is given.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

public class ForumNewTopicRestResponse extends RestResponseBase {

	private PostDTO response;

	public ForumNewTopicRestResponse() {
	}

	public PostDTO getResponse() {
		return response;
	}

	public void setResponse(PostDTO response) {
		this.response = response;
	}

}
