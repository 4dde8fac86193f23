/*
 * Holds an AddOrUpdatePostsVO payload beside the RestResponseBase state; setResponse stores the
 * given object reference as is, and getResponse hands that same reference back.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.AddOrUpdatePostsVO;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回的主题对象{@link AddOrUpdatePostsVO}</li>
 * </ul>
 */
public class ForumDynamicAddOrUpdateRestResponse extends RestResponseBase {

	private AddOrUpdatePostsVO response;

	public AddOrUpdatePostsVO getResponse() {
		return response;
	}

	public void setResponse(AddOrUpdatePostsVO response) {
		this.response = response;
	}

}
