package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class DoorAccessActivingRequest extends RestRequestBase {

    public DoorAccessActivingRequest(Context context, DoorAccessActivingCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/doorAccessActiving");
        // Replies are read as ActivingRestResponse, whereas DoorAccessActivedRequest sets no
        // response class.
        setResponseClazz(ActivingRestResponse.class);
    }
}
