/*
 * Sends a CheckUserWechatBindingStatusCommand to /user/checkUserWechatBindingStatus and parses the
 * reply as a CheckUserWechatBindingStatusRestResponse; there is no result hook, so nothing is
 * cached.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.app_bind_wx.CheckUserWechatBindingStatusCommand;
import com.taltevo.user.rest.user.CheckUserWechatBindingStatusRestResponse;

public class CheckUserWechatBindingStatusRequest extends RestRequestBase {

    public CheckUserWechatBindingStatusRequest(Context context, CheckUserWechatBindingStatusCommand command) {
        super(context, command);
        setApi("/user/checkUserWechatBindingStatus");
        setResponseClazz(CheckUserWechatBindingStatusRestResponse.class);
    }
}
