/*
 * Extends RestResponseBase with one AddOrUpdatePostsVO field; no constructor is declared, so the
 * default one leaves the payload null until setResponse assigns it.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.AddOrUpdatePostsVO;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回的主题对象{@link AddOrUpdatePostsVO}</li>
 * </ul>
 */
public class ForumArticleAddOrUpdateRestResponse extends RestResponseBase {
	private AddOrUpdatePostsVO response;

	public AddOrUpdatePostsVO getResponse() {
		return response;
	}

	public void setResponse(AddOrUpdatePostsVO response) {
		this.response = response;
	}

}
