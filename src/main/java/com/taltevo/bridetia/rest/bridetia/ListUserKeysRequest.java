package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class ListUserKeysRequest extends RestRequestBase {

    public ListUserKeysRequest(Context context, CreateDoorVisitorCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/listUserKeys");
        setResponseClazz(ListUserKeysRestResponse.class);
    }
}
