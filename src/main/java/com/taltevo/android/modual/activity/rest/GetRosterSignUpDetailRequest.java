package com.taltevo.android.modual.activity.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.GetRosterSignUpDetailCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityGetRosterSignUpDetailRestResponse;

public class GetRosterSignUpDetailRequest extends RestRequestBase {

    public GetRosterSignUpDetailRequest(Context context, GetRosterSignUpDetailCommand command) {
        super(context, command);
        // The reply is parsed into the response class set below. This path and that class must
        // match the server.
        setApi("/evh/activity/getRosterSignUpDetail");
        setResponseClazz(ActivityGetRosterSignUpDetailRestResponse.class);
    }
}
