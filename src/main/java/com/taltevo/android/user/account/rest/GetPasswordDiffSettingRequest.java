package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.user.rest.user.SafetyGetPasswordDiffSettingRestResponse;

/**
 * Sends no command body; the reply is parsed as SafetyGetPasswordDiffSettingRestResponse.
 */
public class GetPasswordDiffSettingRequest extends RestRequestBase {

    public GetPasswordDiffSettingRequest(Context context) {
        super(context);
        setApi("/safety/getPasswordDiffSetting");
        setResponseClazz(SafetyGetPasswordDiffSettingRestResponse.class);
    }
}
