/*
 * Wraps a CommentVO payload in a RestResponseBase subclass, naming the type fully qualified
 * despite importing it; the empty constructor leaves response null until setResponse runs.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.rest.RestResponseBase;

public class ForumPostsAddCommentRestResponse extends RestResponseBase {

	private com.taltevo.customsp.rest.forum.vo.CommentVO response;

	public ForumPostsAddCommentRestResponse() {
	}


	public com.taltevo.customsp.rest.forum.vo.CommentVO getResponse() {
		return response;
	}

	public void setResponse(com.taltevo.customsp.rest.forum.vo.CommentVO response) {
		this.response = response;
	}

}
