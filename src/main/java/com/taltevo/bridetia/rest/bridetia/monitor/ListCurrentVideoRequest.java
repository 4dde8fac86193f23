package com.taltevo.bridetia.rest.bridetia.monitor;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoCommand;
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoRestResponse;

/**
 * Sends a ListCurrentVideoCommand to the monitor endpoint; the reply maps to
 * ListCurrentVideoRestResponse.
 */
public class ListCurrentVideoRequest extends RestRequestBase {

    public ListCurrentVideoRequest(Context context, ListCurrentVideoCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/monitor/listCurrentVideo");
        setResponseClazz(ListCurrentVideoRestResponse.class);
    }
}
