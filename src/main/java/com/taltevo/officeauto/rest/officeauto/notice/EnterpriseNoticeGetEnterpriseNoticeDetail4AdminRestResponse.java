/*
 * Wraps the admin-side notice detail reply, holding one EnterpriseNoticeDTO in its response field;
 * it has the same shape as the non-admin detail response.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import com.taltevo.officeauto.rest.notice.EnterpriseNoticeDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseNoticeGetEnterpriseNoticeDetail4AdminRestResponse extends RestResponseBase {

	private EnterpriseNoticeDTO response;

	public EnterpriseNoticeDTO getResponse() {
		return response;
	}

	public void setResponse(EnterpriseNoticeDTO response) {
		this.response = response;
	}

}
