package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.ResetPasswordCommand;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class SaasResetPasswordRequest extends RestRequestBase {

    public SaasResetPasswordRequest(Context context, ResetPasswordCommand command) {
        super(context, command);
        // Sends the reset command; the reply is not read and no logon follows.
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/resetPassword"));
    }
}
