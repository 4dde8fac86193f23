/*
 * Extends RestResponseBase with a single AddOrUpdatePostsVO payload; the no-argument constructor
 * sets nothing, so response is null until setResponse stores the given reference.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.AddOrUpdatePostsVO;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回的主题对象</li>
 * </ul>
 */
public class ForumAdminArticleAddOrUpdateRestResponse extends RestResponseBase {

	private AddOrUpdatePostsVO response;

    public ForumAdminArticleAddOrUpdateRestResponse() {
    }

	public AddOrUpdatePostsVO getResponse() {
		return response;
	}

	public void setResponse(AddOrUpdatePostsVO response) {
		this.response = response;
	}
}
