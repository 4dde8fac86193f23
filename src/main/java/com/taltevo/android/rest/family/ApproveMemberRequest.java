/*
 * Sends an ApproveMemberCommand to the family approval endpoint. The reply is parsed as the
 * generic StringRestResponse.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.family.ApproveMemberCommand;

public class ApproveMemberRequest extends RestRequestBase {

	public ApproveMemberRequest(Context context, ApproveMemberCommand cmd){
		super(context, cmd);

		setApi("/evh/family/approveMember");
		setResponseClazz(StringRestResponse.class);
	}
}
