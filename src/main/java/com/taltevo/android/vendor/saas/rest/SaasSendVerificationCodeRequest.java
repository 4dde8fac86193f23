package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.SendVerificationCodeCommand;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class SaasSendVerificationCodeRequest extends RestRequestBase {

    public SaasSendVerificationCodeRequest(Context context, SendVerificationCodeCommand command) {
        super(context, command);
        // Requests a verification code; no reply body is read.
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/sendVerificationCode"));
    }
}
