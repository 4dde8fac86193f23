/*
 * Wraps a PostsReviewLogVO payload in a RestResponseBase subclass, like
 * ForumAdminPostsReviewDetailRestResponse but with an explicit empty constructor and fully
 * qualified type names.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsReviewLogVO;
import com.taltevo.rest.RestResponseBase;

public class ForumPostsReviewDetailRestResponse extends RestResponseBase {

	private com.taltevo.customsp.rest.forum.vo.PostsReviewLogVO response;

	public ForumPostsReviewDetailRestResponse() {
	}

	public com.taltevo.customsp.rest.forum.vo.PostsReviewLogVO getResponse() {
		return response;
	}

	public void setResponse(com.taltevo.customsp.rest.forum.vo.PostsReviewLogVO response) {
		this.response = response;
	}

}
