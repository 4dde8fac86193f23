package com.taltevo.android.rest.community;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community.FindNearbyMixCommunityCommand;
import com.taltevo.rest.community.FindNearbyMixCommunityRestResponse;

/**
 * Finds the mixed communities near the command's location.
 */
public class FindNearbyMixCommunityRequest extends RestRequestBase {

    public FindNearbyMixCommunityRequest(Context context, FindNearbyMixCommunityCommand command) {
        super(context, command);
        // The /evh community endpoint; ListNearbyMixCommunitiesRequest is the /address one, with a
        // different command and response.
        setApi("/evh/community/findNearbyMixCommunity");
        setResponseClazz(FindNearbyMixCommunityRestResponse.class);
    }
}
