/*
 * Fetches the supportive punch addresses and keeps the whole reply as JSON in preferences, so it
 * can be read back later for the same user.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListPunchSupportiveAddressRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommand;

public class ListPunchSupportiveAddressRequest extends RestRequestBase {
    
    public ListPunchSupportiveAddressRequest(Context context, ListPunchSupportiveAddressCommand request) {
        super(context, request);
        setApi("/techpark/punch/listPunchSupportiveAddress");
        setResponseClazz(TechparkPunchListPunchSupportiveAddressRestResponse.class);
    }

    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();
        // The key is the API key followed by the user id, so each user has a separate entry; each
        // new result overwrites the previous JSON, and this runs only after the base handling has
        // set the rest response.
        BasePreferences.saveString(getContext(), getApiKey() + UserInfoCache.getUid(), GsonHelper.toJson(getRestResponse()));
    }
}
