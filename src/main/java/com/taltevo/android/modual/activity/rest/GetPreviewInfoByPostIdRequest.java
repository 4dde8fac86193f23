package com.taltevo.android.modual.activity.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.GetPreviewInfoByPostIdCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityGetPreviewInfoByPostIdRestResponse;

public class GetPreviewInfoByPostIdRequest extends RestRequestBase {

    public GetPreviewInfoByPostIdRequest(Context context, GetPreviewInfoByPostIdCommand command) {
        super(context, command);
        // The reply is parsed into the response class set below. This path and that class must
        // match the server.
        setApi("/evh/activity/getPreviewInfoByPostId");
        setResponseClazz(ActivityGetPreviewInfoByPostIdRestResponse.class);
    }
}
