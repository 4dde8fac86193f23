package com.taltevo.android.vendor.modual.communitymap.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community_map.GetCommunityMapInitDataCommand;
import com.taltevo.rest.community_map.GetCommunityMapInitDataRestResponse;

public class GetCommunityMapInitDataRequest extends RestRequestBase {

    /**
     * Loads the map's initial data; the path and the response class must change together.
     */
    public GetCommunityMapInitDataRequest(Context context, GetCommunityMapInitDataCommand command) {
        super(context, command);
        setApi("/evh/community_map/getCommunityMapInitData");
        setResponseClazz(GetCommunityMapInitDataRestResponse.class);
    }
}
