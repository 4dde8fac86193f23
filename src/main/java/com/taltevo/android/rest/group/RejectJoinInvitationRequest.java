/*
 * Sends the user's refusal of a group join invitation, and expects a plain string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.RejectJoinGroupInvitation;

/**
 * 用户拒绝加入邀请
 *
 */
public class RejectJoinInvitationRequest extends RestRequestBase {

    public RejectJoinInvitationRequest(Context context, RejectJoinGroupInvitation cmd) {
        super(context, cmd);

        setApi("/evh/group/rejectJoinInvitation");

        // Only a string result is returned, so the caller must update any invitation list itself.
        setResponseClazz(StringRestResponse.class);
    }

}
