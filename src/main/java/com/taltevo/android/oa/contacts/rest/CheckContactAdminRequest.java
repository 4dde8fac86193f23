/*
 * Sends a CheckContactAdminCommand to the user checkContactAdmin endpoint. The reply is parsed
 * into UserCheckContactAdminRestResponse as set on the base request.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.user.CheckContactAdminCommand;
import com.taltevo.rest.ui.user.UserCheckContactAdminRestResponse;

public class CheckContactAdminRequest extends RestRequestBase {
    public CheckContactAdminRequest(Context context, CheckContactAdminCommand request) {
        super(context, request);
        setApi("/evh/ui/user/checkContactAdmin");
        setResponseClazz(UserCheckContactAdminRestResponse.class);
    }
}
