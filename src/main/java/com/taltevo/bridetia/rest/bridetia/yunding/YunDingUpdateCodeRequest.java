package com.taltevo.bridetia.rest.bridetia.yunding;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Replies map to YundingUpdateCodeRestResponse; note the lower-case d in that class name.
 */
public class YunDingUpdateCodeRequest extends RestRequestBase {

    public YunDingUpdateCodeRequest(Context context, YunDingUpdateCodeCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/yunding/yunDingUpdateCode");
        setResponseClazz(YundingUpdateCodeRestResponse.class);
    }
}
