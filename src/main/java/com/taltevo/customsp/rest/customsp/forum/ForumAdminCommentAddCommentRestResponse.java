/*
 * Adds one CommentVO payload field to RestResponseBase, filled by setResponse and read back
 * unchanged by getResponse; the empty constructor leaves it null.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.rest.RestResponseBase;

public class ForumAdminCommentAddCommentRestResponse extends RestResponseBase {

	private CommentVO response;

	public ForumAdminCommentAddCommentRestResponse() {
	}


	public CommentVO getResponse() {
		return response;
	}

	public void setResponse(CommentVO response) {
		this.response = response;
	}

}
