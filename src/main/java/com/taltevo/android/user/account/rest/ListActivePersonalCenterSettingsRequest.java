/*
 * Fetches /evh/personal_center/listActivePersonalCenterSettingsV2 and, on a reply, saves the
 * settings payload as JSON through AccountPreferences.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.user.account.AccountPreferences;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.personal_center.ListActivePersonalCenterSettingsCommand;
import com.taltevo.rest.personal_center.ListActivePersonalCenterSettingsResponse;
import com.taltevo.rest.personal_center.ListActivePersonalCenterSettingsRestResponse;

public class ListActivePersonalCenterSettingsRequest extends RestRequestBase {

    public ListActivePersonalCenterSettingsRequest(Context context, ListActivePersonalCenterSettingsCommand request) {
        super(context, request);
        setApi("/evh/personal_center/listActivePersonalCenterSettingsV2");
        setResponseClazz(ListActivePersonalCenterSettingsRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        ListActivePersonalCenterSettingsResponse result =  ((ListActivePersonalCenterSettingsRestResponse) getRestResponse()).getResponse();
        // A null payload is skipped, so the previously saved config stays in place.
        if(result!= null){
            // The whole response object is serialised with GsonHelper, so the saved string follows
            // the response class's fields.
            AccountPreferences.saveAccountConfig(GsonHelper.toJson(result));
        }
    }
}
