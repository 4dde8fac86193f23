/*
 * Changes the user's company through /evh/personal_center/updateUserCompany and, when the reply
 * carries a UserInfo, saves it to UserInfoCache.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.personal_center.UpdateUserCompanyCommand;
import com.taltevo.rest.personal_center.UpdateUserCompanyRestResponse;
import com.taltevo.rest.user.user.UserInfo;

public class UpdateUserCompanyRequest extends RestRequestBase {

    public UpdateUserCompanyRequest(Context context, UpdateUserCompanyCommand request) {
        super(context, request);
        setApi("/evh/personal_center/updateUserCompany");
        setResponseClazz(UpdateUserCompanyRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        UpdateUserCompanyRestResponse restResponse = (UpdateUserCompanyRestResponse) getRestResponse();
        UserInfo response =  restResponse.getResponse();
        // A null UserInfo is skipped, so the cached user stays unchanged.
        if(response != null){
            UserInfoCache.saveUserInfo(response);
        }
    }
}
