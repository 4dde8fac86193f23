package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class SyncTimerRequest extends RestRequestBase {

    public SyncTimerRequest(Context context, BridetiaSyncTimerCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/syncTimer");
        // Replies are typed as SyncTimerRestResponse, which wraps the door outputs list.
        setResponseClazz(SyncTimerRestResponse.class);
    }
}
