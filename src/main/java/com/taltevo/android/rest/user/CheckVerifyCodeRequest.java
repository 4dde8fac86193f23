package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.CheckVerifyCodeCommand;

/**
 * Checks a verification code.
 */
public class CheckVerifyCodeRequest extends RestRequestBase {

    public CheckVerifyCodeRequest(Context context, CheckVerifyCodeCommand command) {
        super(context, command);
        // The outcome comes back only as a StringRestResponse body.
        setApi("/evh/user/checkVerifyCode");
        setResponseClazz(StringRestResponse.class);
    }
}
