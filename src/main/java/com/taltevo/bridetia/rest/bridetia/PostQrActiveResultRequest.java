package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Sends a PostQrActiveResultCommand to postQrActiveResult and parses the reply as
 * PostQrActiveResultRestResponse.
 */
public class PostQrActiveResultRequest extends RestRequestBase {

    public PostQrActiveResultRequest(Context context, PostQrActiveResultCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/postQrActiveResult");
        setResponseClazz(PostQrActiveResultRestResponse.class);
    }
}
