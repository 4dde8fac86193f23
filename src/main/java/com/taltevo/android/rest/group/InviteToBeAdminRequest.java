/*
 * Sends an invitation for a member to become a group admin, and expects a plain string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.InviteToBeAdminCommand;

/**
 * 指定管理员
 *
 */
public class InviteToBeAdminRequest extends RestRequestBase {

    public InviteToBeAdminRequest(Context context, InviteToBeAdminCommand cmd) {
        super(context, cmd);
        setApi("/evh/group/inviteToBeAdmin");
        // Only a string comes back, so the caller must refresh the member roles itself.
        setResponseClazz(StringRestResponse.class);
    }
}
