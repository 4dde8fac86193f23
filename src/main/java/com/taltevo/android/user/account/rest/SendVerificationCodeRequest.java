/*
 * Sends a SendVerificationCodeCommand to /user/sendVerificationCode; no response class is set and
 * there is no result hook.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.SendVerificationCodeCommand;

public class SendVerificationCodeRequest extends RestRequestBase {

    public SendVerificationCodeRequest(Context context, SendVerificationCodeCommand request) {
        super(context, request);
        setApi("/user/sendVerificationCode");
    }

}
