/*
 * Carries a PostDTO as the response payload on top of RestResponseBase; the empty constructor
 * leaves it null until setResponse.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

public class ForumGetTopicRestResponse extends RestResponseBase {

	private PostDTO response;

	public ForumGetTopicRestResponse() {
	}

	public PostDTO getResponse() {
		return response;
	}

	public void setResponse(PostDTO response) {
		this.response = response;
	}
}
