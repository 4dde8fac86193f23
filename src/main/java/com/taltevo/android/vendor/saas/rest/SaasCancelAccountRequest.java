package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.CancelAccountCommand;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class SaasCancelAccountRequest extends RestRequestBase {

    public SaasCancelAccountRequest(Context context, CancelAccountCommand command) {
        super(context, command);
        // No response class is set; only the call's success matters here.
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/cancelAccount"));
    }
}
