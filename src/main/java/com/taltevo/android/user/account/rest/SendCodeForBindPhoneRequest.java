/*
 * Sends a VerificationCodeForBindPhoneCommand to /user/sendCodeForBindPhone; no response class is
 * set, so the reply is left to the base class.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.VerificationCodeForBindPhoneCommand;

public class SendCodeForBindPhoneRequest extends RestRequestBase {

    public SendCodeForBindPhoneRequest(Context context,
                                            VerificationCodeForBindPhoneCommand request) {
        super(context, request);
        setApi("/user/sendCodeForBindPhone");
    }
}
