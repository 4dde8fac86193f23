/*
 * Wraps the notice detail reply as one EnterpriseNoticeDTO in the response field;
 * GetEnterpriseNoticeDetailRequest names this class as its response class.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import com.taltevo.officeauto.rest.notice.EnterpriseNoticeDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseNoticeGetEnterpriseNoticeDetailRestResponse extends RestResponseBase {

	private EnterpriseNoticeDTO response;

	public EnterpriseNoticeDTO getResponse() {
		return response;
	}

	public void setResponse(EnterpriseNoticeDTO response) {
		this.response = response;
	}

}
