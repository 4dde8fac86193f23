package com.taltevo.bridetia.rest.bridetia.weigen;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Built without a command and sets no response class.
 */
public class ResetWeigenRequest extends RestRequestBase {

    public ResetWeigenRequest(Context context) {
        super(context);
        setApi("/bridetia/weigen/resetWeigen");
    }
}
