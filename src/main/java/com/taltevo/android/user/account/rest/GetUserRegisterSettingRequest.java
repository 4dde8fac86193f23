/*
 * Sends a GetUserRegisterSettingCommand to /user/getUserRegisterSetting and parses the reply as a
 * GetUserRegisterSettingRestResponse.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserRegisterSettingCommand;
import com.taltevo.user.rest.user.GetUserRegisterSettingRestResponse;

public class GetUserRegisterSettingRequest extends RestRequestBase {

    /**
     * The request only carries this value and returns it through getFrom; it is not put into the
     * command here. The two-argument constructor sets it to 0.
     */
    public int from;

    public GetUserRegisterSettingRequest(Context context, GetUserRegisterSettingCommand request) {
        this(context, request, 0);
    }

    public GetUserRegisterSettingRequest(Context context, GetUserRegisterSettingCommand request, int from) {
        super(context, request);
        this.from = from;
        setApi("/user/getUserRegisterSetting");
        setResponseClazz(GetUserRegisterSettingRestResponse.class);
    }

    public int getFrom() {
        return from;
    }
}
