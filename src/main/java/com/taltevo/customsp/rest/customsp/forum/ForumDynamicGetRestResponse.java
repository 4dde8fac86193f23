/*
 * Adds a PostsVO payload field to RestResponseBase, with the same shape as
 * ForumArticleGetRestResponse; the empty constructor leaves the field null until setResponse is
 * called.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.rest.RestResponseBase;

public class ForumDynamicGetRestResponse extends RestResponseBase {

	private com.taltevo.customsp.rest.forum.vo.PostsVO response;

	public ForumDynamicGetRestResponse() {
	}

	public com.taltevo.customsp.rest.forum.vo.PostsVO getResponse() {
		return response;
	}

	public void setResponse(com.taltevo.customsp.rest.forum.vo.PostsVO response) {
		this.response = response;
	}

}
