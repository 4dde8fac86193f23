package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.CreateIdentifierCommand;

/**
 * Creates an identifier for the user.
 */
public class GetCreateIdentifierRequest extends RestRequestBase {

    public GetCreateIdentifierRequest(Context context, CreateIdentifierCommand command) {
        super(context, command);
        // Only the string body of the answer comes back.
        setApi("/evh/user/createIdentifier");
        setResponseClazz(StringRestResponse.class);
    }
}
