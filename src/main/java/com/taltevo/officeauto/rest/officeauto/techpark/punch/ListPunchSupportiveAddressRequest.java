/*
 * Requests the supportive punch addresses and, when the result is handled in the background, also
 * writes it to preferences as JSON under a key tied to the current user.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommand;

/**
 * <ul>
 * <li>/officeauto/techpark/punch/listPunchSupportiveAddress</li>
 * </ul>
 */
public class ListPunchSupportiveAddressRequest extends RestRequestBase {

    public ListPunchSupportiveAddressRequest(Context context, ListPunchSupportiveAddressCommand command) {
        super(context, command);

        setOriginApi("/officeauto/techpark/punch/listPunchSupportiveAddress");
        setResponseClazz(TechparkPunchListPunchSupportiveAddressRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // The base handling runs before the cache write, and the write then reads the response
        // through getRestResponse.
        super.onBackgroundResult();

        // Cache the response per user
        String key = getApiKey();
        // Appending the uid gives each user a separate entry: for example, an API key "abc" with
        // uid 7 becomes "abc7", so users do not share one cached list.
        key += UserInfoCache.getUid();
        // The whole wrapper is serialised, so the stored text mirrors its fields, including
        // response.
        BasePreferences.saveString(getContext(), key, GsonHelper.toJson(getRestResponse()));
    }

}
