/*
 * Sends an AppBindWxAccountCommand to /user/appBindWechatAccount and parses the reply as a
 * StringRestResponse.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.user.app_bind_wx.AppBindWxAccountCommand;

public class AppBindWechatAccountRequest extends RestRequestBase {

    public AppBindWechatAccountRequest(Context context, AppBindWxAccountCommand command) {
        super(context, command);
        setApi("/user/appBindWechatAccount");
        // No onBackgroundResult override, so a successful reply caches nothing here.
        setResponseClazz(StringRestResponse.class);
    }
}
