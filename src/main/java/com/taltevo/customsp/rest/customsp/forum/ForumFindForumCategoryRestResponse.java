/*
 * Carries a single ForumCategoryDTO payload on top of RestResponseBase; the accessors pass the
 * reference through unchanged, and it starts as null.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.ForumCategoryDTO;
import com.taltevo.rest.RestResponseBase;

public class ForumFindForumCategoryRestResponse extends RestResponseBase {

	private ForumCategoryDTO response;

	public ForumFindForumCategoryRestResponse() {
	}


	public ForumCategoryDTO getResponse() {
		return response;
	}

	public void setResponse(ForumCategoryDTO response) {
		this.response = response;
	}

}
