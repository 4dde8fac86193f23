/*
 * Adds a ListTopicsByForumEntryIdResponse payload to RestResponseBase; the empty constructor sets
 * nothing, so getResponse yields null until setResponse stores a value.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ListTopicsByForumEntryIdResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumListTopicsByForumEntryIdRestResponse extends RestResponseBase {

	private ListTopicsByForumEntryIdResponse response;

	public ForumListTopicsByForumEntryIdRestResponse() {
	}

	public ListTopicsByForumEntryIdResponse getResponse() {
		return response;
	}

	public void setResponse(ListTopicsByForumEntryIdResponse response) {
		this.response = response;
	}

}
