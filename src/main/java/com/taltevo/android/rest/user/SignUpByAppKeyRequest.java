/*
 * Calls "/user/signupByAppKey" and saves the token returned by the server into UserInfoCache once
 * the base result handling has finished.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.SignupCommandByAppKey;

public class SignUpByAppKeyRequest extends RestRequestBase {

    public SignUpByAppKeyRequest(Context context, SignupCommandByAppKey requestBody) {
        super(context, requestBody);
        setApi("/user/signupByAppKey");
    }

    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();

        // No response class is set in the constructor. The cast assumes the parsed reply is a
        // StringRestResponse whose string payload is the token.
        StringRestResponse response = (StringRestResponse) getRestResponse();
        UserInfoCache.setToken(response.getResponse());
    }
}
