/*
 * Wraps a ListTopicTagsResponse as the payload of a RestResponseBase subclass, storing and
 * returning the caller's reference without copies or null checks.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ListTopicTagsResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumListTopicTagsRestResponse extends RestResponseBase {

	private ListTopicTagsResponse response;

	public ForumListTopicTagsRestResponse() {
	}

	public ListTopicTagsResponse getResponse() {
		return response;
	}

	public void setResponse(ListTopicTagsResponse response) {
		this.response = response;
	}
}
