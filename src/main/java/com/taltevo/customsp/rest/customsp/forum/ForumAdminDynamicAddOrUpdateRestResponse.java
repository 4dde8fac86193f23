/*
 * Holds an AddOrUpdatePostsVO as the response payload on top of RestResponseBase; no constructor
 * is declared, so the implicit one leaves response null until setResponse is called.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.AddOrUpdatePostsVO;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>errorScope:  ErrorCodeScope</li>
 * <li>errorCode: 返回代码</li>
 * <li>response: 返回的主题对象</li>
 * </ul>
 */
public class ForumAdminDynamicAddOrUpdateRestResponse extends RestResponseBase {

	private AddOrUpdatePostsVO response;

	public AddOrUpdatePostsVO getResponse() {
		return response;
	}

	public void setResponse(AddOrUpdatePostsVO response) {
		this.response = response;
	}

}
