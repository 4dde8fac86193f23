/*
 * Wraps the reply to updating an enterprise notice, holding an EnterpriseNoticePreviewDTO, the
 * same payload type that the create response carries.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import com.taltevo.officeauto.rest.notice.EnterpriseNoticePreviewDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseNoticeUpdateEnterpriseNoticeRestResponse extends RestResponseBase {

	private EnterpriseNoticePreviewDTO response;

	public EnterpriseNoticePreviewDTO getResponse() {
		return response;
	}

	public void setResponse(EnterpriseNoticePreviewDTO response) {
		this.response = response;
	}

}
