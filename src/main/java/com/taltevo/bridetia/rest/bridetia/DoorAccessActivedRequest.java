package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class DoorAccessActivedRequest extends RestRequestBase {

    /**
     * No response class is set here, unlike the two activing requests.
     */
    public DoorAccessActivedRequest(Context context, DoorAccessActivedCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/doorAccessActived");
    }
}
