/*
 * Sends a RevokeMemberCommand to the family revoke endpoint. Only the path is set; no response
 * class is registered.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.RevokeMemberCommand;

public class RevokeMemberRequest extends RestRequestBase {

	public RevokeMemberRequest(Context context, RevokeMemberCommand cmd){
		super(context, cmd);

		setApi("/evh/family/revokeMember");
	}
}
