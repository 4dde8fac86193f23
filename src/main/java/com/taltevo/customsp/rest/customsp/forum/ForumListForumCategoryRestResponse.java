/*
 * Adds a ListForumCategoryResponse payload field to RestResponseBase; setResponse replaces any
 * earlier value, and getResponse returns null when nothing has been set.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ListForumCategoryResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumListForumCategoryRestResponse extends RestResponseBase {

	private ListForumCategoryResponse response;

	public ForumListForumCategoryRestResponse() {
	}

	public ListForumCategoryResponse getResponse() {
		return response;
	}

	public void setResponse(ListForumCategoryResponse response) {
		this.response = response;
	}

}
