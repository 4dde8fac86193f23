/*
 * Wraps the reply to creating an enterprise notice: a RestResponseBase subclass whose one response
 * field holds an EnterpriseNoticePreviewDTO, set and read through a plain accessor pair.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import com.taltevo.officeauto.rest.notice.EnterpriseNoticePreviewDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseNoticeCreateEnterpriseNoticeRestResponse extends RestResponseBase {

	private EnterpriseNoticePreviewDTO response;

	public EnterpriseNoticePreviewDTO getResponse() {
		return response;
	}

	public void setResponse(EnterpriseNoticePreviewDTO response) {
		this.response = response;
	}

}
