package com.taltevo.bridetia.rest.bridetia.monitor;

import android.content.Context;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoCommand;

public class ListCurrentVideoRequest extends RestRequestBase {

    public ListCurrentVideoRequest(Context context, ListCurrentVideoCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/monitor/listCurrentVideo");
    }
}
