/*
 * Builds the mark-as-read request from an EnterpriseNoticeMarkAsReadCommand. Only the endpoint
 * path is set after the base constructor runs; unlike the other notice requests, no response class
 * is registered here.
 */
package com.taltevo.officeauto.rest.officeauto.notice;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeMarkAsReadCommand;
import com.taltevo.officeauto.rest.officeauto.OfficeautoApiConstants;

public class MarkAsReadRequest extends RestRequestBase implements OfficeautoApiConstants {

	public MarkAsReadRequest(Context context, EnterpriseNoticeMarkAsReadCommand enterpriseNoticeMarkAsReadCommand) {
		super(context, enterpriseNoticeMarkAsReadCommand);
		setOriginApi("/officeauto/enterpriseNotice/markAsRead");
	}

}
