/*
 * Makes the user leave a group and hand their privileges to another member in one call, and
 * expects a string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.QuitAndTransferPrivilegeCommand;

/**
 * 退出group并转移权限
 *
 */
public class QuitAndTransferPrivilegeRequest extends RestRequestBase {

    public QuitAndTransferPrivilegeRequest(Context context, QuitAndTransferPrivilegeCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/quitAndTransferPrivilege");

        // Only a string comes back. Unlike LeaveRequest, this class clears no local cache.
        setResponseClazz(StringRestResponse.class);
    }

}
