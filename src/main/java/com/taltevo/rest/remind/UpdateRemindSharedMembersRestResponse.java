/*
 * Carries a RemindDTO as the response payload, on top of whatever RestResponseBase adds.
 */
package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class UpdateRemindSharedMembersRestResponse extends RestResponseBase {
	private RemindDTO response;

	public RemindDTO getResponse() {
		return response;
	}

	public void setResponse(RemindDTO response) {
		this.response = response;
	}
}
