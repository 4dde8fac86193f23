package com.taltevo.bridetia.rest.bridetia.yunding;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Replies map to CheckCodeRestResponse, not to a YunDing-prefixed type.
 */
public class YunDingCheckCodeRequest extends RestRequestBase {

    public YunDingCheckCodeRequest(Context context, CheckCodeCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/yunding/yunDingCheckCode");
        setResponseClazz(CheckCodeRestResponse.class);
    }
}
