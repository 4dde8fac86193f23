package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.user.SetUserInfoCommand;

/**
 * Saves the user's profile.
 */
public class SetUserInfoRequest extends RestRequestBase {

    public SetUserInfoRequest(Context context, SetUserInfoCommand command) {
        super(context, command);
        // Only the string body of the answer comes back.
        setApi("/evh/user/setUserInfo");
        setResponseClazz(StringRestResponse.class);
    }
}
