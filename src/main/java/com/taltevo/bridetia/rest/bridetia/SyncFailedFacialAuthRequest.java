package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Targets /bridetia/syncFailedFacialAuth. Only the API path is set, and no response class.
 */
public class SyncFailedFacialAuthRequest extends RestRequestBase {

    public SyncFailedFacialAuthRequest(Context context, SyncFailedFacialAuthCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/syncFailedFacialAuth");
    }
}
