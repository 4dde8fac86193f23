/*
 * Sends an AppUnbindWxAccountCommand to /user/appUnbindWechatAccount and parses the reply as a
 * StringRestResponse.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.user.app_bind_wx.AppUnbindWxAccountCommand;

public class AppUnbindWechatAccountRequest extends RestRequestBase {

    public AppUnbindWechatAccountRequest(Context context, AppUnbindWxAccountCommand command) {
        super(context, command);
        setApi("/user/appUnbindWechatAccount");
        // There is no result hook, so the caller handles the reply.
        setResponseClazz(StringRestResponse.class);
    }
}
