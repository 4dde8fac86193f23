package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * No command object is passed; only the context goes to the base constructor.
 */
public class ListUserAuthRequest extends RestRequestBase {

    public ListUserAuthRequest(Context context) {
        super(context);
        setApi("/bridetia/listUserAuth");
        setResponseClazz(ListUserAuthRestResponse.class);
    }
}
