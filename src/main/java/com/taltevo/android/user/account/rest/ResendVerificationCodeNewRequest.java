/*
 * Sends a ResendVerificationCodeCommand to /user/resendVerificationCodeNew; no response class is
 * set and there is no result hook.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.ResendVerificationCodeCommand;

public class ResendVerificationCodeNewRequest extends RestRequestBase {

    public ResendVerificationCodeNewRequest(Context context, ResendVerificationCodeCommand request) {
        super(context, request);
        setApi("/user/resendVerificationCodeNew");
    }
}
