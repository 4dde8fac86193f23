package com.taltevo.bridetia.rest.bridetia.monitor;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeCommand;

public class SwitchExceptionWarningRequest extends RestRequestBase {

    public SwitchExceptionWarningRequest(Context context, CheckBridetiaPrivilegeCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/monitor/switchExceptionWarning");
    }
}
