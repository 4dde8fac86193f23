package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class DoorAccessActiveV2Request extends RestRequestBase {

    /**
     * Sends a DoorAccessActivedCommand to doorAccessActiveV2; no response class is set.
     */
    public DoorAccessActiveV2Request(Context context, DoorAccessActivedCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/doorAccessActiveV2");
    }
}
