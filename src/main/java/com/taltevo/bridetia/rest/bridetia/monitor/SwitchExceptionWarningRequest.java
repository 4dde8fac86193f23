package com.taltevo.bridetia.rest.bridetia.monitor;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.OpenExceptionWarningCommand;

/**
 * Sets no response class, unlike the list requests in this package.
 */
public class SwitchExceptionWarningRequest extends RestRequestBase {

    public SwitchExceptionWarningRequest(Context context, OpenExceptionWarningCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/monitor/switchExceptionWarning");
    }
}
