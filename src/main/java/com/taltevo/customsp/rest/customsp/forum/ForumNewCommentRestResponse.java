/*
 * Holds a PostDTO payload over RestResponseBase; setResponse keeps the caller's object, and
 * getResponse returns it unchanged.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

public class ForumNewCommentRestResponse extends RestResponseBase {

	private PostDTO response;

	public ForumNewCommentRestResponse() {
	}


	public PostDTO getResponse() {
		return response;
	}

	public void setResponse(PostDTO response) {
		this.response = response;
	}

}
