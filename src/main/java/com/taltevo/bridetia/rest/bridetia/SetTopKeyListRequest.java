package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Sets no response class; only the api path is configured.
 */
public class SetTopKeyListRequest extends RestRequestBase {

    public SetTopKeyListRequest(Context context, SetTopKeyListCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/setTopKeyList");
    }
}
