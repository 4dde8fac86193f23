/*
 * Sends the user's acceptance of a group join invitation to the accept-invitation endpoint, and
 * expects a plain string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.AcceptJoinGroupInvitation;

/**
 * 用户接受邀请
 *
 */
public class AcceptJoinInvitationRequest extends RestRequestBase {

    public AcceptJoinInvitationRequest(Context context, AcceptJoinGroupInvitation cmd) {
        super(context, cmd);

        setApi("/evh/group/acceptJoinInvitation");

        // A StringRestResponse gives the caller only a string result, not a group object.
        setResponseClazz(StringRestResponse.class);
    }

}
