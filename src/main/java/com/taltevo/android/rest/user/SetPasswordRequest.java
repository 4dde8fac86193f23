package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.SetPasswordCommand;

/**
 * Sets a new password.
 */
public class SetPasswordRequest extends RestRequestBase {

    public SetPasswordRequest(Context context, SetPasswordCommand command) {
        super(context, command);
        // Success or failure comes back only through the StringRestResponse.
        setApi("/evh/user/setPassword");
        setResponseClazz(StringRestResponse.class);
    }
}
