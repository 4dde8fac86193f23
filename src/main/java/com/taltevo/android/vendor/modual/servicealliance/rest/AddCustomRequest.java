/*
 * Builds a request that sends an AddRequestCommand to the addCustomRequest endpoint and parses the
 * reply as a plain RestResponseBase with no typed payload.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.AddRequestCommand;

public class AddCustomRequest extends RestRequestBase {

    public AddCustomRequest(Context context, AddRequestCommand command) {
        super(context, command);
        setApi("/evh/user/addCustomRequest");
        setResponseClazz(RestResponseBase.class);
    }

}
