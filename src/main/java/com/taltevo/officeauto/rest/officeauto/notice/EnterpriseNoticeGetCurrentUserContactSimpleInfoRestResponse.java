/*
 * Wraps the reply that carries the current user's simple contact information, keeping a
 * UserContactSimpleInfoDTO in its single response field behind a plain getter and setter.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import com.taltevo.officeauto.rest.notice.UserContactSimpleInfoDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse extends RestResponseBase {

	private UserContactSimpleInfoDTO response;

	public UserContactSimpleInfoDTO getResponse() {
		return response;
	}

	public void setResponse(UserContactSimpleInfoDTO response) {
		this.response = response;
	}

}
