/*
 * Adds a CheckModuleAppAdminResponse payload to RestResponseBase; the constructor only calls
 * super(), as the implicit constructor would, and leaves response null.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.CheckModuleAppAdminResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumCheckForumModuleAppAdminRestResponse extends RestResponseBase {

	private CheckModuleAppAdminResponse response;

	public ForumCheckForumModuleAppAdminRestResponse() {
		super();
	}

	public CheckModuleAppAdminResponse getResponse() {
		return response;
	}

	public void setResponse(CheckModuleAppAdminResponse response) {
		this.response = response;
	}

}
