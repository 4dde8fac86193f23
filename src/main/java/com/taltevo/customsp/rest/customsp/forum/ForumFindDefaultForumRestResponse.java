/*
 * Wraps a FindDefaultForumResponse as the payload of a RestResponseBase subclass, set through
 * setResponse and read through getResponse with no checks or copying.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.FindDefaultForumResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumFindDefaultForumRestResponse extends RestResponseBase {

	private FindDefaultForumResponse response;

	public ForumFindDefaultForumRestResponse() {
	}

	public FindDefaultForumResponse getResponse() {
		return response;
	}

	public void setResponse(FindDefaultForumResponse response) {
		this.response = response;
	}

}
