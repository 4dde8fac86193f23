/*
 * Wraps a GetOptionalServiceTypesResponse as the payload of a RestResponseBase subclass; the
 * setter stores the reference without copying, so later edits to that object show through
 * getResponse.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.GetOptionalServiceTypesResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumGetOptionalServiceTypesRestResponse extends RestResponseBase {

	private GetOptionalServiceTypesResponse response;

	public ForumGetOptionalServiceTypesRestResponse() {
	}

	public GetOptionalServiceTypesResponse getResponse() {
		return response;
	}

	public void setResponse(GetOptionalServiceTypesResponse response) {
		this.response = response;
	}

}
