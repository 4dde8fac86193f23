package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.VerifyCodeCommand;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class SaasCheckVerifyCodeRequest extends RestRequestBase {

    public SaasCheckVerifyCodeRequest(Context context, VerifyCodeCommand command) {
        super(context, command);
        // Checks the code only; unlike the code logon request, no session is stored.
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/checkVerifyCode"));
    }
}
