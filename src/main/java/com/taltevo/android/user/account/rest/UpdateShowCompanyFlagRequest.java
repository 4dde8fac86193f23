/*
 * Updates the show-company flag through /evh/personal_center/updateShowCompanyFlag and, when the
 * reply carries a UserInfo, saves it to UserInfoCache.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.personal_center.UpdateShowCompanyCommand;
import com.taltevo.rest.personal_center.UpdateShowCompanyFlagRestResponse;
import com.taltevo.rest.user.user.UserInfo;

public class UpdateShowCompanyFlagRequest extends RestRequestBase {

    public UpdateShowCompanyFlagRequest(Context context, UpdateShowCompanyCommand request) {
        super(context, request);
        setApi("/evh/personal_center/updateShowCompanyFlag");
        setResponseClazz(UpdateShowCompanyFlagRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        UpdateShowCompanyFlagRestResponse restResponse = (UpdateShowCompanyFlagRestResponse) getRestResponse();
        UserInfo response =  restResponse.getResponse();
        // A null UserInfo is skipped, so the cached user stays as it was.
        if(response != null){
            UserInfoCache.saveUserInfo(response);
        }

    }
}
