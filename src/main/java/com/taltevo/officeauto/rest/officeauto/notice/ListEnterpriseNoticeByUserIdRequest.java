/*
 * Builds the request that lists notices by user id from a ListEnterpriseNoticeCommand, passing
 * both arguments to RestRequestBase before setting the endpoint path.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.ListEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.officeauto.OfficeautoApiConstants;

public class ListEnterpriseNoticeByUserIdRequest extends RestRequestBase implements OfficeautoApiConstants {

	public ListEnterpriseNoticeByUserIdRequest(Context context, ListEnterpriseNoticeCommand listEnterpriseNoticeCommand) {
		super(context, listEnterpriseNoticeCommand);
		setOriginApi("/officeauto/enterpriseNotice/listEnterpriseNoticeByUserId");
		// The registered response class wraps a ListEnterpriseNoticeResponse, not a plain list of
		// notices.
		setResponseClazz(EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse.class);
	}

}
