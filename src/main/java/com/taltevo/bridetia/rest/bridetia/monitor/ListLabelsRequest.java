package com.taltevo.bridetia.rest.bridetia.monitor;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.ListCameraLabelCommand;

/**
 * Replies map to MonitorListLabelsRestResponse, whose labels sit in response.dtos.
 */
public class ListLabelsRequest extends RestRequestBase {

    public ListLabelsRequest(Context context, ListCameraLabelCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/monitor/listLabels");
        setResponseClazz(MonitorListLabelsRestResponse.class);
    }
}
