package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.user.rest.user.SafetyGetDoubleCheckSettingRestResponse;

/**
 * Sends no command body; the reply is parsed as SafetyGetDoubleCheckSettingRestResponse.
 */
public class GetDoubleCheckSettingRequest extends RestRequestBase {

    public GetDoubleCheckSettingRequest(Context context) {
        super(context);
        setApi("/safety/getDoubleCheckSetting");
        setResponseClazz(SafetyGetDoubleCheckSettingRestResponse.class);
    }
}
