package com.taltevo.bridetia.rest.bridetia.weigen;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Sends a BaseWeigenCommand; the door list arrives in CheckWeigenRestResponse.
 */
public class CheckWeigenRequest extends RestRequestBase {

    public CheckWeigenRequest(Context context, BaseWeigenCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/weigen/checkWeigen");
        setResponseClazz(CheckWeigenRestResponse.class);
    }
}
