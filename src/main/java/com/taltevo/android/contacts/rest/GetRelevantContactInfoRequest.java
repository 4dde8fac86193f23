/*
 * Requests relevant contact info for the given body. On the background result it caches the
 * returned contact by detail id, and saves watermark text when that contact is the signed-in user.
 * Base result handling runs afterwards.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.SceneContactV2Cache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.UserGetRelevantContactInfoRestResponse;

public class GetRelevantContactInfoRequest extends RestRequestBase {
    public GetRelevantContactInfoRequest(Context context, Object body) {
        super(context, body);
        setApi("/evh/ui/user/getRelevantContactInfo");
        setResponseClazz(UserGetRelevantContactInfoRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        UserGetRelevantContactInfoRestResponse restResponse = (UserGetRelevantContactInfoRestResponse) getRestResponse();
        if (restResponse != null) {
            SceneContactV2DTO contact = restResponse.getResponse();
            if (contact != null) {
                // The cache is updated for every non-null contact, whether or not it is the
                // current user.
                SceneContactV2Cache.updateByDetailId(getContext(), contact);

                // The null check comes first, so a contact without a user id is never treated as
                // the current user.
                if (contact.getUserId() != null && contact.getUserId() == UserInfoCache.getUid()) {
                    // The contact is the current user: store their watermark text.
                    ContactPreferences.saveWatermark(ContactHelper.parseWaterMarkText(contact));
                }
            }
        }
        // This runs after any cache writes and also when the response or contact is null.
        super.onBackgroundResult();
    }
}
