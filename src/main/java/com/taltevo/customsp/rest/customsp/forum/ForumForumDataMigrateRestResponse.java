/*
 * Holds a GetThirdModulesResponse payload over RestResponseBase, the same payload type as
 * ForumGetThirdModulesRestResponse; response stays null until setResponse is called.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.GetThirdModulesResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumForumDataMigrateRestResponse extends RestResponseBase {

	private GetThirdModulesResponse response;

	public ForumForumDataMigrateRestResponse() {
	}

	public GetThirdModulesResponse getResponse() {
		return response;
	}

	public void setResponse(GetThirdModulesResponse response) {
		this.response = response;
	}

}
