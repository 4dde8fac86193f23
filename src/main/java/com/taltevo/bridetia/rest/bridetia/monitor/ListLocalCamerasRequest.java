package com.taltevo.bridetia.rest.bridetia.monitor;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.ListLocalCamerasCommand;
import com.taltevo.bridetia.rest.bridetia.ListLocalCamerasRestResponse;

/**
 * Sends a ListLocalCamerasCommand to the local camera list endpoint; the reply maps to
 * ListLocalCamerasRestResponse.
 */
public class ListLocalCamerasRequest extends RestRequestBase {

    public ListLocalCamerasRequest(Context context, ListLocalCamerasCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/monitor/listLocalCameras");
        setResponseClazz(ListLocalCamerasRestResponse.class);
    }
}
