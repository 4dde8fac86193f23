/*
 * Sends an ActivityRejectCommand to the reject endpoint. Only the path is set, so no response
 * class is registered and no result is cached.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityRejectCommand;

public class RejectRequest extends RestRequestBase {

	public RejectRequest(Context context, ActivityRejectCommand command) {
		super(context, command);
		setApi("/evh/activity/reject");
	}
}
