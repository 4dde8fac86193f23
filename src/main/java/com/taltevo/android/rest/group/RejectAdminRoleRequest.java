/*
 * Sends a user's refusal to become a group admin to the reject-admin endpoint, and expects a plain
 * string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.RejectAdminRoleCommand;

/**
 * 拒绝管理员
 *
 */
public class RejectAdminRoleRequest extends RestRequestBase {

    public RejectAdminRoleRequest(Context context, RejectAdminRoleCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/rejectAdminRole");

        // The reply is a bare string, and nothing is cached here.
        setResponseClazz(StringRestResponse.class);
    }

}
