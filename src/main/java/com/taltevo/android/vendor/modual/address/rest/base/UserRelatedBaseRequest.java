package com.taltevo.android.vendor.modual.address.rest.base;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class UserRelatedBaseRequest extends RestRequestBase {

    public UserRelatedBaseRequest(Context context, Object command) {
        super(context, command);
    }

    /** The id of the logged-in user, which the user-related address queries are asked for. */
    public static Long getUserId() {
        return UserInfoCache.getUid();
    }
}
