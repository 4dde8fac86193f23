/*
 * Binds GetRequestInfoCommand to the pm getRequestInfo endpoint. The base request sends it and
 * decodes the reply into GetRequestInfoRestResponse, and nothing extra is handled here.
 */
package com.taltevo.android.rest.pm;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.pm.GetRequestInfoCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoRestResponse;

public class GetRequestInfoRequest extends RestRequestBase {

    public GetRequestInfoRequest(Context context, GetRequestInfoCommand command) {
        super(context, command);
        setApi("/evh/pm/getRequestInfo");
        setResponseClazz(GetRequestInfoRestResponse.class);
    }
}
