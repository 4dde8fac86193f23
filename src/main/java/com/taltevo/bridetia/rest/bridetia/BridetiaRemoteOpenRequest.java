package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class BridetiaRemoteOpenRequest extends RestRequestBase {

    /**
     * Sets only the endpoint; no response class is set here.
     */
    public BridetiaRemoteOpenRequest(Context context, BridetiaRemoteOpenCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/bridetiaRemoteOpen");
    }
}
