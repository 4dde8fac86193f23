/*
 * Removes several group members in one call, using the list given in the command.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.RevokeGroupMemberListCommand;

/**
 * 批量移除group成员
 * 
 */
public class RevokeMemberListRequest extends RestRequestBase {

    public RevokeMemberListRequest(Context context, RevokeGroupMemberListCommand cmd) {
        super(context, cmd);

        // No response class is set, so the reply type is whatever RestRequestBase uses by default.
        setApi("/evh/group/revokeMemberList");

    }

}
