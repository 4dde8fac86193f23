/*
 * Removes one member from a group through the revoke-member endpoint, and expects a string
 * response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.RevokeGroupMemberCommand;

/**
 * 移除group成员
 */
public class RevokeGroupMemberRequest extends RestRequestBase {

    public RevokeGroupMemberRequest(Context context, RevokeGroupMemberCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/revokeMember");

        // The reply is a bare string, and no local cache is changed.
        setResponseClazz(StringRestResponse.class);
    }

}
