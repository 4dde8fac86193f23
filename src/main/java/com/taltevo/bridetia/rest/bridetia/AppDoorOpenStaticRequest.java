package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class AppDoorOpenStaticRequest extends RestRequestBase {

    /**
     * Sets the endpoint and the class the reply is parsed into.
     */
    public AppDoorOpenStaticRequest(Context context, AppDoorOpenStaticCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/appDoorOpenStatic");
        setResponseClazz(AppDoorOpenStaticRestResponse.class);
    }
}
