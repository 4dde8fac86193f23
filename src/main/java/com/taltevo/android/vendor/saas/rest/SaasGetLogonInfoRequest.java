package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.GetLogonInfoCommand;

public class SaasGetLogonInfoRequest extends RestRequestBase {

    public SaasGetLogonInfoRequest(Context context, GetLogonInfoCommand command) {
        super(context, command);
        // Sends the command to the SaaS host; nothing is cached from the reply.
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/getLogonInfo"));
    }
}
