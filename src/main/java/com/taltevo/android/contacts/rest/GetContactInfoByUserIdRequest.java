/*
 * Fetches a user's scene contact by user id. In the background, once the reply arrives, it
 * refreshes the scene contact cache with that contact. When the contact belongs to the logged-in
 * user, the watermark text parsed from it is also saved. The base class's background handling then
 * runs in every case.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.SceneContactV2Cache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.user.GetContactInfoByUserIdCommand;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.UserGetContactInfoByUserIdRestResponse;

/**
 * 注意，此接口有缓存更新功能
 * */
public class GetContactInfoByUserIdRequest extends RestRequestBase {

    public GetContactInfoByUserIdRequest(Context context, GetContactInfoByUserIdCommand command) {
        super(context, command);
        setApi("/ui/user/getContactInfoByUserId");
        setResponseClazz(UserGetContactInfoByUserIdRestResponse.class);
    }

    @Override
    protected void onBackgroundResult() {
        UserGetContactInfoByUserIdRestResponse response = (UserGetContactInfoByUserIdRestResponse) getRestResponse();
        if(response != null){
            SceneContactV2DTO dto = response.getResponse();
            if(dto != null){
                SceneContactV2Cache.updateByUserId(getContext(), dto);
                // The null check keeps a missing user id from reaching the comparison with the
                // current user's id. The watermark is saved only for the logged-in user's own
                // contact.
                if(dto.getUserId() != null && dto.getUserId() == UserInfoCache.getUid()){
                    ContactHelper.saveWaterMarkText(getContext(), ContactHelper.parseWaterMarkText(dto));
                }
            }
        }
        // The base handling still runs when the response or its DTO is null, and it runs after any
        // cache writes.
        super.onBackgroundResult();
    }
}
