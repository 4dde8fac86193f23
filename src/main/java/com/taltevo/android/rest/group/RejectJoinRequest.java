/*
 * Sends an admin's rejection of a join request, and keeps the rejection text so callers can read
 * it back after the reply.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.RejectJoinGroupRequestCommand;

/**
 * 拒绝用户加入
 * 
 */
public class RejectJoinRequest extends RestRequestBase {

	/**
	 * Copied from the command when the request is built.
	 */
	public String rejectText;
	
    public RejectJoinRequest(Context context, RejectJoinGroupRequestCommand cmd) {
        super(context, cmd);
        
        // The command must not be null here, because getRejectText is called on it directly.
        rejectText = cmd.getRejectText();

        setApi("/evh/group/rejectJoinRequest");

        setResponseClazz(StringRestResponse.class);
    }

    public String getRejectText() {
		return rejectText;
	}

}
