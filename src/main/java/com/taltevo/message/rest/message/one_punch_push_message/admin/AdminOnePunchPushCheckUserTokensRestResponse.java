/*
 * Wraps a ListUsersTokensResponse in a RestResponseBase subtype; with only the implicit
 * constructor, response is null until setResponse assigns it for getResponse to return.
 */
package com.taltevo.message.rest.message.one_punch_push_message.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.ListUsersTokensResponse;

public class AdminOnePunchPushCheckUserTokensRestResponse extends RestResponseBase {
	private ListUsersTokensResponse response;

	public ListUsersTokensResponse getResponse() {
		return response;
	}

	public void setResponse(ListUsersTokensResponse response) {
		this.response = response;
	}
}
