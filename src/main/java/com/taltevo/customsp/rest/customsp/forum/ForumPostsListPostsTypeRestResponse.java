/*
 * Holds a List of PostsTypeVO as the payload over RestResponseBase; the list is kept and returned
 * by reference, not copied.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsTypeVO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ForumPostsListPostsTypeRestResponse extends RestResponseBase {

	private List<PostsTypeVO> response;

	public List<PostsTypeVO> getResponse() {
		return response;
	}

	public void setResponse(List<PostsTypeVO> response) {
		this.response = response;
	}

}
