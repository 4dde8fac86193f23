/*
 * Wraps a PostsVO payload in a RestResponseBase subclass, writing the type fully qualified though
 * the import already names it; getResponse returns whatever setResponse last stored.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.rest.RestResponseBase;

public class ForumArticleGetRestResponse extends RestResponseBase {

	private com.taltevo.customsp.rest.forum.vo.PostsVO response;

	public ForumArticleGetRestResponse() {
	}

	public com.taltevo.customsp.rest.forum.vo.PostsVO getResponse() {
		return response;
	}

	public void setResponse(com.taltevo.customsp.rest.forum.vo.PostsVO response) {
		this.response = response;
	}

}
