package com.taltevo.bridetia.rest.bridetia.weigen;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Built without a command; the reply carries activeNoticeUrl.
 */
public class StaticUrlWeigenRequest extends RestRequestBase {

    public StaticUrlWeigenRequest(Context context) {
        super(context);
        setApi("/bridetia/weigen/staticUrlWeigen");
        setResponseClazz(StaticUrlWeigenRestResponse.class);
    }
}
