package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.aggregation.PersonGetUserRegisterSettingRestResponse;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class SaasGetUserRegisterSettingRequest extends RestRequestBase {

    /** Caller-supplied tag, 0 by default, so the reply handler knows which screen to open. */
    public int from;

    public SaasGetUserRegisterSettingRequest(Context context) {
        // Callers that pass no tag get 0.
        this(context, 0);
    }

    public SaasGetUserRegisterSettingRequest(Context context, int from) {
        super(context);
        this.from = from;
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/getUserRegisterSetting"));
        setResponseClazz(PersonGetUserRegisterSettingRestResponse.class);
    }

    public int getFrom() {
        return from;
    }
}
