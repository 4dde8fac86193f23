/*
 * Builds the request for the current user's simple contact information from a
 * GetCurrentUserContactInfoCommand; the constructor hands context and command to RestRequestBase,
 * then sets the endpoint path and the response class.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.GetCurrentUserContactInfoCommand;
import com.taltevo.officeauto.rest.officeauto.OfficeautoApiConstants;

public class GetCurrentUserContactSimpleInfoRequest extends RestRequestBase implements OfficeautoApiConstants {

	public GetCurrentUserContactSimpleInfoRequest(Context context, GetCurrentUserContactInfoCommand restCommand) {
		super(context, restCommand);
		setOriginApi("/officeauto/enterpriseNotice/getCurrentUserContactSimpleInfo");
		// Ties this call to EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse, whose
		// response field is typed UserContactSimpleInfoDTO.
		setResponseClazz(EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse.class);
	}

}
