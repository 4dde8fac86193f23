/*
 * Adds a GetForumSettingResponse payload field to RestResponseBase; getResponse returns the object
 * last given to setResponse, or null before any call.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.GetForumSettingResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumGetForumSettingRestResponse extends RestResponseBase {

	private GetForumSettingResponse response;

	public ForumGetForumSettingRestResponse() {
	}
	
	
	public GetForumSettingResponse getResponse() {
		return response;
	}
	
	public void setResponse(GetForumSettingResponse response) {
		this.response = response;
	}

}
