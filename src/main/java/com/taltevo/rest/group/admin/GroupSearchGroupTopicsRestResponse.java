/*
 * Wraps a topic search admin response in the common REST response envelope, exposing it through
 * one get and set pair.
 */
package com.taltevo.rest.group.admin;

import com.taltevo.customsp.rest.forum.admin.SearchTopicAdminCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class GroupSearchGroupTopicsRestResponse extends RestResponseBase {
	private SearchTopicAdminCommandResponse response;
	public GroupSearchGroupTopicsRestResponse() {
		super();
	}
	public SearchTopicAdminCommandResponse getResponse() {
		return response;
	}
	public void setResponse(SearchTopicAdminCommandResponse response) {
		this.response = response;
	}
	
}
