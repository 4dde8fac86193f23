/*
 * Sends a RejectMemberCommand to the family reject endpoint. Only the path is set; no response
 * class is registered.
 */
package com.taltevo.android.rest.family;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.RejectMemberCommand;

public class RejectMemberRequest extends RestRequestBase {

	public RejectMemberRequest(Context context, RejectMemberCommand cmd){
		super(context, cmd);

		setApi("/evh/family/rejectMember");
	}
}
