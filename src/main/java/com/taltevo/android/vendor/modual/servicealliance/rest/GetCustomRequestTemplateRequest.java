/*
 * Requests a custom request template for a GetCustomRequestTemplateCommand from the
 * getCustomRequestTemplate endpoint; the constructor only fixes the path and sets
 * GetCustomRequestTemplateRestResponse as the parse type.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetCustomRequestTemplateCommand;
import com.taltevo.rest.user.GetCustomRequestTemplateRestResponse;

public class GetCustomRequestTemplateRequest extends RestRequestBase {

    public GetCustomRequestTemplateRequest(Context context, GetCustomRequestTemplateCommand command) {
        super(context, command);
        setApi("/evh/user/getCustomRequestTemplate");
        setResponseClazz(GetCustomRequestTemplateRestResponse.class);
    }

}
