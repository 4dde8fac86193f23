package com.taltevo.bridetia.rest.bridetia.weigen;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Uses the same BaseWeigenCommand as checkWeigen; the reply maps to ConfigWeigenRestResponse.
 */
public class ConfigWeigenRequest extends RestRequestBase {

    public ConfigWeigenRequest(Context context, BaseWeigenCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/weigen/configWeigen");
        setResponseClazz(ConfigWeigenRestResponse.class);
    }
}
