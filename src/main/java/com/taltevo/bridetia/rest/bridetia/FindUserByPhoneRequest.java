package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class FindUserByPhoneRequest extends RestRequestBase {

    public FindUserByPhoneRequest(Context context, FindUserByPhoneCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/findUserByPhone");
        // Tells the base request which class the replies are parsed into.
        setResponseClazz(FindUserByPhoneRestResponse.class);
    }
}
