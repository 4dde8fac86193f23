/*
 * Wraps the shared-notice detail reply, holding one EnterpriseNoticeDTO in its response field,
 * which stays null until the setter is called.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import com.taltevo.officeauto.rest.notice.EnterpriseNoticeDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseNoticeGetSharedEnterpriseNoticeDetailRestResponse extends RestResponseBase {

	private EnterpriseNoticeDTO response;

	public EnterpriseNoticeDTO getResponse() {
		return response;
	}

	public void setResponse(EnterpriseNoticeDTO response) {
		this.response = response;
	}

}
