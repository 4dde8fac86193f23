package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.appurl.GetAppInfoCommand;
import com.taltevo.rest.appurl.GetAppInfoRestResponse;

/**
 * Fetches the app's download information.
 */
public class GetAppInfoRequest extends RestRequestBase {

    public GetAppInfoRequest(Context context, GetAppInfoCommand command) {
        super(context, command);
        // The answer is parsed as GetAppInfoRestResponse.
        setApi("/evh/appUrl/getAppInfo");
        setResponseClazz(GetAppInfoRestResponse.class);
    }
}
