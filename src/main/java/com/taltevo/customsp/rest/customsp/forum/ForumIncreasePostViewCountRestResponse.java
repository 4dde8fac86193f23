/*
 * Wraps a PostDTO payload in a RestResponseBase subclass; it only stores and returns the object
 * passed in, doing no counting itself.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

public class ForumIncreasePostViewCountRestResponse extends RestResponseBase {

	private PostDTO response;

	public ForumIncreasePostViewCountRestResponse() {
	}


	public PostDTO getResponse() {
		return response;
	}

	public void setResponse(PostDTO response) {
		this.response = response;
	}

}
