/*
 * Wraps the paged user group listing as the payload of a REST reply on top of RestResponseBase,
 * with one response field that is null until set.
 */
package com.taltevo.rest.enterprisedirectory;

import com.taltevo.rest.RestResponseBase;

public class ListSpaceUserGroupRestResponse extends RestResponseBase {

	private ListEDSpaceUserGroupResponse response;

	public ListSpaceUserGroupRestResponse() {
		super();
	}

	public ListEDSpaceUserGroupResponse getResponse() {
		return response;
	}

	public void setResponse(ListEDSpaceUserGroupResponse response) {
		this.response = response;
	}

}
