/*
 * Removes a member's admin role through the revoke-admin endpoint, and expects a plain string
 * response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.RevokeAdminRoleCommand;

/**
 * 撤消管理员
 *
 */
public class RevokeAdminRoleRequest extends RestRequestBase {

    public RevokeAdminRoleRequest(Context context, RevokeAdminRoleCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/revokeAdminRole");

        // Only a string comes back, so the caller must refresh admin lists itself.
        setResponseClazz(StringRestResponse.class);
    }

}
