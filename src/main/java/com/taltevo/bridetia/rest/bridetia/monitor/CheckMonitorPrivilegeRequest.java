package com.taltevo.bridetia.rest.bridetia.monitor;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeCommand;
import com.taltevo.bridetia.rest.bridetia.CheckMonitorPrivilegeRestResponse;

/**
 * Sends a CheckBridetiaPrivilegeCommand to the monitor privilege endpoint; the reply maps to
 * CheckMonitorPrivilegeRestResponse.
 */
public class CheckMonitorPrivilegeRequest extends RestRequestBase {

    public CheckMonitorPrivilegeRequest(Context context, CheckBridetiaPrivilegeCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/monitor/checkMonitorPrivilege");
        setResponseClazz(CheckMonitorPrivilegeRestResponse.class);
    }
}
