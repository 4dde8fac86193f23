package com.taltevo.bridetia.rest.bridetia.yunding;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoCommand;

public class YunDingCheckCodeRequest extends RestRequestBase {

    public YunDingCheckCodeRequest(Context context, GetUserKeyInfoCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/yunding/yunDingCheckCode");
    }
}
