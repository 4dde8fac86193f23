/*
 * Sends invitations for users to join a group, and parses a typed invite response instead of a
 * bare string.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.InviteToJoinGroupCommand;
import com.taltevo.rest.group.InviteToJoinRestResponse;

/**
 * 添加 成员.
 * 
 */
public class InviteToJoinRequest extends RestRequestBase {

    public InviteToJoinRequest(Context context, InviteToJoinGroupCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/inviteToJoin");

        // InviteToJoinRestResponse is the type callers cast the result to.
        setResponseClazz(InviteToJoinRestResponse.class);
    }

}
