/*
 * Builds the notice detail request from a GetEnterpriseNoticeCommand: the base class takes the
 * context and command first, after which the endpoint path and response class are set.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.GetEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.officeauto.OfficeautoApiConstants;

public class GetEnterpriseNoticeDetailRequest extends RestRequestBase implements OfficeautoApiConstants {

	public GetEnterpriseNoticeDetailRequest(Context context, GetEnterpriseNoticeCommand getEnterpriseNoticeCommand) {
		super(context, getEnterpriseNoticeCommand);
		setOriginApi("/officeauto/enterpriseNotice/getEnterpriseNoticeDetail");
		// The registered response class carries one EnterpriseNoticeDTO in its response field.
		setResponseClazz(EnterpriseNoticeGetEnterpriseNoticeDetailRestResponse.class);
	}

}
