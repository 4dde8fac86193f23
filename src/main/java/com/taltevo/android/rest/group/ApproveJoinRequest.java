/*
 * Sends an admin's approval of a pending join request to the approve-join endpoint, and expects a
 * string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.ApproveJoinGroupRequestCommand;

/**
 * 批准用户加入
 * 
 */
public class ApproveJoinRequest extends RestRequestBase {

    public ApproveJoinRequest(Context context, ApproveJoinGroupRequestCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/approveJoinRequest");

        // The reply is a bare string. Member lists are not updated by this class.
        setResponseClazz(StringRestResponse.class);
    }

}
