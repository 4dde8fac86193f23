package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class SyncUserCardRequest extends RestRequestBase {

    public SyncUserCardRequest(Context context, SyncUserCardCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/syncUserCard");
        // Replies are typed as SyncUserCardRestResponse, carrying an error code and a message.
        setResponseClazz(SyncUserCardRestResponse.class);
    }
}
