/*
 * Adds a PostsPageResult payload to RestResponseBase, the same payload type as the admin and plain
 * posts list responses; the accessors pass the reference through without copying.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsPageResult;
import com.taltevo.rest.RestResponseBase;

public class ForumPostsFollowPostsListRestResponse extends RestResponseBase {

	private com.taltevo.customsp.rest.forum.vo.PostsPageResult response;

	public ForumPostsFollowPostsListRestResponse() {
	}

	public com.taltevo.customsp.rest.forum.vo.PostsPageResult getResponse() {
		return response;
	}

	public void setResponse(com.taltevo.customsp.rest.forum.vo.PostsPageResult response) {
		this.response = response;
	}

}
