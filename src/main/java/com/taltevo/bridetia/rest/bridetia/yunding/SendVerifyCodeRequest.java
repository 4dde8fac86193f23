package com.taltevo.bridetia.rest.bridetia.yunding;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Built without a command; the reply maps to SendVerifyCodeRestResponse.
 */
public class SendVerifyCodeRequest extends RestRequestBase {

    public SendVerifyCodeRequest(Context context) {
        super(context);
        setApi("/bridetia/yunding/sendVerifyCode");
        setResponseClazz(SendVerifyCodeRestResponse.class);
    }
}
