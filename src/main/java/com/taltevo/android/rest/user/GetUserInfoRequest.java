/*
 * Fetches the current user's profile from the user-info endpoint. When the result hook runs, any
 * user info in the reply is saved to the user info cache. This override does not call the base
 * hook first.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.user.rest.user.GetUserInfoRestResponse;

public class GetUserInfoRequest extends RestRequestBase {

    public GetUserInfoRequest(Context context) {
        super(context);
        setApi("/evh/user/getUserInfo");
        setMethod(0);
        setResponseClazz(GetUserInfoRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {

        // Checking the type before casting means a missing or differently typed response is
        // ignored instead of throwing. A null payload is also skipped, so the cache keeps whatever
        // user info it already held.
        if (getRestResponse() != null && getRestResponse() instanceof GetUserInfoRestResponse) {
            UserInfo userInfo = ((GetUserInfoRestResponse) getRestResponse()).getResponse();

            if (userInfo != null) {
                UserInfoCache.saveUserInfo(userInfo);
            }
        }
    }
}
