package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.GetPersonInfoCommand;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.user.rest.user.GetUserInfoRestResponse;

/**
 * Fetches the SaaS person's user info and, when the server returns one, stores it in the user info
 * cache.
 */
public class SaasGetPersonInfo extends RestRequestBase {

    public SaasGetPersonInfo(Context context, GetPersonInfoCommand command) {
        super(context, command);
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/getPersonInfo"));
        // Needed for the cast in onBackgroundResult to hold.
        setResponseClazz(GetUserInfoRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // A reply without user info leaves the cached user info unchanged.
        UserInfo userInfo = ((GetUserInfoRestResponse) getRestResponse()).getResponse();
        if (userInfo != null) {
            UserInfoCache.saveUserInfo(userInfo);
        }
    }
}
