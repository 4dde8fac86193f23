/*
 * Carries a ListForumServiceTypesResponse payload beside the RestResponseBase state, using the
 * implicit constructor, so the field begins null.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ListForumServiceTypesResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumListForumServiceTypesRestResponse extends RestResponseBase {

	private ListForumServiceTypesResponse response;

	public ListForumServiceTypesResponse getResponse() {
		return response;
	}

	public void setResponse(ListForumServiceTypesResponse response) {
		this.response = response;
	}

}
