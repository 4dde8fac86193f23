package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class ThirdPartActivingRequest extends RestRequestBase {

    public ThirdPartActivingRequest(Context context, ThirdPartActivingCommand cmd) {
        super(context, cmd);
        // Only the API path is configured here, and no response class.
        setApi("/bridetia/thirdPartActiving");
    }
}
