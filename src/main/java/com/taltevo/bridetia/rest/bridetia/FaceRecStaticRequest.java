package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class FaceRecStaticRequest extends RestRequestBase {

    public FaceRecStaticRequest(Context context, FaceRecStaticCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/faceRecStatic");
        // The reply comes wrapped in FaceRecStaticRestResponse, whose getResponse holds the enter
        // and leave statistics.
        setResponseClazz(FaceRecStaticRestResponse.class);
    }
}
