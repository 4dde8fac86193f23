/*
 * Adds a PostsPageResult payload field to RestResponseBase; getResponse returns the object last
 * passed to setResponse, or null if none was, since the constructor assigns nothing.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsPageResult;
import com.taltevo.rest.RestResponseBase;

public class ForumPostsListRestResponse extends RestResponseBase {

	private com.taltevo.customsp.rest.forum.vo.PostsPageResult response;

	public ForumPostsListRestResponse() {
	}

	public com.taltevo.customsp.rest.forum.vo.PostsPageResult getResponse() {
		return response;
	}

	public void setResponse(com.taltevo.customsp.rest.forum.vo.PostsPageResult response) {
		this.response = response;
	}

}
