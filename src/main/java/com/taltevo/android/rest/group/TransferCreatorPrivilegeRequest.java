/*
 * Hands the group creator's privileges to another member through the transfer endpoint, and
 * expects a string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.TransferCreatorPrivilegeCommand;

/**
 * 转移创建者权限
 *
 */
public class TransferCreatorPrivilegeRequest extends RestRequestBase {

    public TransferCreatorPrivilegeRequest(Context context, TransferCreatorPrivilegeCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/transferCreatorPrivilege");

        // Only a string comes back, so the caller must reload the group to see the new creator.
        setResponseClazz(StringRestResponse.class);
    }

}
