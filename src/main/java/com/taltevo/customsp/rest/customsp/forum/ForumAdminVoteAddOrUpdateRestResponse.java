/*
 * Adds an AddOrUpdatePostsVO payload to RestResponseBase, the same payload type the article and
 * dynamic add-or-update responses use; response is null until setResponse runs.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.AddOrUpdatePostsVO;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回的投票对象</li>
 * </ul>
 */
public class ForumAdminVoteAddOrUpdateRestResponse extends RestResponseBase {

	private AddOrUpdatePostsVO response;

    public ForumAdminVoteAddOrUpdateRestResponse() {
    }

	public AddOrUpdatePostsVO getResponse() {
		return response;
	}

	public void setResponse(AddOrUpdatePostsVO response) {
		this.response = response;
	}

}
