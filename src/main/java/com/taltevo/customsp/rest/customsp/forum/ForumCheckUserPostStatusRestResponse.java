/*
 * Carries a CheckUserPostDTO payload over RestResponseBase; the DTO comes from
 * com.taltevo.rest.forum, unlike the customsp packages the other response classes here import
 * from.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.rest.forum.CheckUserPostDTO;
import com.taltevo.rest.RestResponseBase;

public class ForumCheckUserPostStatusRestResponse extends RestResponseBase {

	private CheckUserPostDTO response;

	public ForumCheckUserPostStatusRestResponse() {
	}

	public CheckUserPostDTO getResponse() {
		return response;
	}

	public void setResponse(CheckUserPostDTO response) {
		this.response = response;
	}

}
