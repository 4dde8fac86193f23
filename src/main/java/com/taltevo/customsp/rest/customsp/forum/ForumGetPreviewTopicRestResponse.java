/*
 * Holds a PostDTO payload over RestResponseBase, with a getter and setter that pass the reference
 * through and no other fields.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

public class ForumGetPreviewTopicRestResponse extends RestResponseBase {

	private PostDTO response;

	public ForumGetPreviewTopicRestResponse() {
	}

	public PostDTO getResponse() {
		return response;
	}

	public void setResponse(PostDTO response) {
		this.response = response;
	}
}
