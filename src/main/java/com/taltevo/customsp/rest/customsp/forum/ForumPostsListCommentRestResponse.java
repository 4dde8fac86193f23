/*
 * Carries a CommentPageResult as the payload of a RestResponseBase subclass; the field uses the
 * fully qualified name of the imported type and stays null until setResponse.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.CommentPageResult;
import com.taltevo.rest.RestResponseBase;

public class ForumPostsListCommentRestResponse extends RestResponseBase {

	private com.taltevo.customsp.rest.forum.vo.CommentPageResult response;

	public ForumPostsListCommentRestResponse() {
	}

	public com.taltevo.customsp.rest.forum.vo.CommentPageResult getResponse() {
		return response;
	}

	public void setResponse(com.taltevo.customsp.rest.forum.vo.CommentPageResult response) {
		this.response = response;
	}

}
