/*
 * Adds a GetThirdModulesResponse payload to RestResponseBase; its members match
 * ForumForumDataMigrateRestResponse, so either class can carry the same payload object.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.GetThirdModulesResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumGetThirdModulesRestResponse extends RestResponseBase {

	private GetThirdModulesResponse response;

	public ForumGetThirdModulesRestResponse() {
	}

	public GetThirdModulesResponse getResponse() {
		return response;
	}

	public void setResponse(GetThirdModulesResponse response) {
		this.response = response;
	}

}
