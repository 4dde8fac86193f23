/*
 * Configures a RestRequestBase to send a ListUserPostCommunityInfoCommand to the user
 * favorite-community endpoint and parse the reply as ListUserFavoriteCommunityInfoRestResponse; it
 * adds no result handling.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.ListUserFavoriteCommunityInfoRestResponse;
import com.taltevo.rest.user.ListUserPostCommunityInfoCommand;

public class ListUserFavoriteCommunityInfoRequest extends RestRequestBase {

    public ListUserFavoriteCommunityInfoRequest(Context context, ListUserPostCommunityInfoCommand cmd) {
        super(context, cmd);

        setApi("/evh/user/listUserFavoriteCommunityInfo");
        setResponseClazz(ListUserFavoriteCommunityInfoRestResponse.class);
    }
}
