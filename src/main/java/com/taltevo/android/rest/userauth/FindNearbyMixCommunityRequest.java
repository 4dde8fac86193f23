/*
 * Looks up nearby communities through "/userAuth/findNearbyMixCommunity". It sends the
 * FindNearbyMixCommunityByTypeCommand and declares FindNearbyMixCommunityRestResponse as the reply
 * type.
 */
package com.taltevo.android.rest.userauth;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community.FindNearbyMixCommunityRestResponse;
import com.taltevo.rest.community.admin.user_auth.command.FindNearbyMixCommunityByTypeCommand;

public class FindNearbyMixCommunityRequest extends RestRequestBase {

    public FindNearbyMixCommunityRequest(Context context, FindNearbyMixCommunityByTypeCommand requestBody) {
        super(context, requestBody);
        setApi("/userAuth/findNearbyMixCommunity");
        setResponseClazz(FindNearbyMixCommunityRestResponse.class);
    }
}
