package com.taltevo.android.oa.remind.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.remind.GetRemindSettingsRestResponse;

/**
 * Built without a command, so the request carries no parameters of its own.
 */
public class GetRemindSettingsRequest extends RestRequestBase {

    public GetRemindSettingsRequest(Context context) {
        super(context);
        setApi("/evh/remind/getRemindSettings");
        setResponseClazz(GetRemindSettingsRestResponse.class);
    }
}
