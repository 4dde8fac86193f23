package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class SaasLogoffRequest extends RestRequestBase {

    public SaasLogoffRequest(Context context) {
        super(context);
        // Takes no command; the request does not clear the local session itself.
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/logoff"));
    }
}
