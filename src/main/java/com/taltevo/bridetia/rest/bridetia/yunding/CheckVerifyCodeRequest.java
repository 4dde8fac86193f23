package com.taltevo.bridetia.rest.bridetia.yunding;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Sends a CheckVerifyCodeCommand; the reply maps to CheckVerifyCodeRestResponse.
 */
public class CheckVerifyCodeRequest extends RestRequestBase {

    public CheckVerifyCodeRequest(Context context, CheckVerifyCodeCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/yunding/checkVerifyCode");
        setResponseClazz(CheckVerifyCodeRestResponse.class);
    }
}
