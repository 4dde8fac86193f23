/*
 * Configures a RestRequestBase to send a ListUserPostCommunityInfoCommand to the user
 * post-community endpoint and parse the reply as ListUserPostCommunityInfoRestResponse, with no
 * handling of its own.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.ListUserPostCommunityInfoCommand;
import com.taltevo.rest.user.ListUserPostCommunityInfoRestResponse;

public class ListUserPostCommunityInfoRequest extends RestRequestBase {

    public ListUserPostCommunityInfoRequest(Context context, ListUserPostCommunityInfoCommand cmd) {
        super(context, cmd);

        setApi("/evh/user/listUserPostCommunityInfo");
        setResponseClazz(ListUserPostCommunityInfoRestResponse.class);
    }
}
