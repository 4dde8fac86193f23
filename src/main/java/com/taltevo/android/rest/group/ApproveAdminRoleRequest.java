/*
 * Sends a user's agreement to become a group admin to the approve-admin endpoint, and expects a
 * plain string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.ApproveAdminRoleCommand;

/**
 * 同意管理员
 *
 */
public class ApproveAdminRoleRequest extends RestRequestBase {

    public ApproveAdminRoleRequest(Context context, ApproveAdminRoleCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/approveAdminRole");

        // Only a string result comes back, so callers must refresh group data themselves.
        setResponseClazz(StringRestResponse.class);
    }

}
