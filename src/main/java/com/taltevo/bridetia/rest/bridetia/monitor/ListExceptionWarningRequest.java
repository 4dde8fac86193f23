package com.taltevo.bridetia.rest.bridetia.monitor;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.ListExceptionWarningCommand;
import com.taltevo.bridetia.rest.bridetia.ListExceptionWarningRestResponse;

/**
 * Sends a ListExceptionWarningCommand to the exception warning list endpoint; the reply maps to
 * ListExceptionWarningRestResponse.
 */
public class ListExceptionWarningRequest extends RestRequestBase {

    public ListExceptionWarningRequest(Context context, ListExceptionWarningCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/monitor/listExceptionWarning");
        setResponseClazz(ListExceptionWarningRestResponse.class);
    }
}
