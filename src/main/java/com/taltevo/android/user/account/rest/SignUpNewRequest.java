/*
 * Sends a SignupCommand to /user/signUpNew and, on a reply, stores the response string as the
 * token in UserInfoCache.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.SignupCommand;

public class SignUpNewRequest extends RestRequestBase {

    public SignUpNewRequest(Context context, SignupCommand request) {
        super(context, request);
        setApi("/user/signUpNew");
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        StringRestResponse restResponse = (StringRestResponse) getRestResponse();
        // Runs after super.onBackgroundResult, so the base class has handled the reply before the
        // token is written.
        UserInfoCache.setToken(restResponse.getResponse());
    }
}
