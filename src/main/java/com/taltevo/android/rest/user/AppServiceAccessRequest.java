package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.AppServiceAccessCommand;

/**
 * Asks for access to an app service; the server answers with the url to open.
 */
public class AppServiceAccessRequest extends RestRequestBase {

    public AppServiceAccessRequest(Context context, AppServiceAccessCommand command) {
        super(context, command);
        setApi("/evh/user/appServiceAccess");
        setResponseClazz(StringRestResponse.class);
    }

    /**
     * Null before an answer arrives or when the stored response is not a StringRestResponse;
     * otherwise the string body.
     */
    public String getTargetUrl() {
        return getRestResponse() instanceof StringRestResponse ? ((StringRestResponse) getRestResponse()).getResponse() : null;
    }
}
