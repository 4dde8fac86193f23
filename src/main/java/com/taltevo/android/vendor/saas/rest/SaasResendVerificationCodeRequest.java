package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.ResendVerificationCodeCommand;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class SaasResendVerificationCodeRequest extends RestRequestBase {

    public SaasResendVerificationCodeRequest(Context context, ResendVerificationCodeCommand command) {
        super(context, command);
        // Asks the SaaS server to send the code again for the given command.
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/resendVerificationCode"));
    }
}
