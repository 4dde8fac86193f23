/*
 * Adds a PostsPageResult payload to RestResponseBase; getResponse returns exactly the reference
 * last passed to setResponse, or null if setResponse was never called, since the constructor
 * assigns nothing.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsPageResult;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>errorScope:  ErrorCodeScope</li>
 * <li>errorCode: 返回代码</li>
 * <li>response: 返回的Topic结果集对象</li>
 * </ul>
 */
public class ForumAdminPostsListRestResponse extends RestResponseBase {

	private PostsPageResult response;

    public ForumAdminPostsListRestResponse() {
    }

	public PostsPageResult getResponse() {
		return response;
	}

	public void setResponse(PostsPageResult response) {
		this.response = response;
	}
}
