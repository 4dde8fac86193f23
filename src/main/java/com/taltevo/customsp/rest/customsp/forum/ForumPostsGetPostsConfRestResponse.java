/*
 * Holds a PostsConfVO payload over RestResponseBase, relying on the implicit constructor, so the
 * field starts null.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsConfVO;
import com.taltevo.rest.RestResponseBase;

public class ForumPostsGetPostsConfRestResponse extends RestResponseBase {

	private PostsConfVO response;

	public PostsConfVO getResponse() {
		return response;
	}

	public void setResponse(PostsConfVO response) {
		this.response = response;
	}

}
