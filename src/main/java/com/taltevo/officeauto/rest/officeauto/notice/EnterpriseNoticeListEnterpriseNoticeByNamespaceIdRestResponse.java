/*
 * Wraps the notice list reply looked up by namespace id, holding a
 * ListEnterpriseNoticeAdminResponse in its single response field rather than a bare list of
 * notices.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import com.taltevo.officeauto.rest.notice.ListEnterpriseNoticeAdminResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseNoticeListEnterpriseNoticeByNamespaceIdRestResponse extends RestResponseBase {

	private ListEnterpriseNoticeAdminResponse response;

	public ListEnterpriseNoticeAdminResponse getResponse() {
		return response;
	}

	public void setResponse(ListEnterpriseNoticeAdminResponse response) {
		this.response = response;
	}

}
