package com.taltevo.android.vendor.modual.communitymap.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community_map.GetCommunityMapBuildingDetailByIdCommand;
import com.taltevo.rest.community_map.GetCommunityMapBuildingDetailByIdRestResponse;

public class GetCommunityMapBuildingDetailByIdRequest extends RestRequestBase {

    /**
     * Fetches one building's detail; the path and the response class below must change together.
     */
    public GetCommunityMapBuildingDetailByIdRequest(Context context, GetCommunityMapBuildingDetailByIdCommand command) {
        super(context, command);
        setApi("/evh/community_map/getCommunityMapBuildingDetailById");
        setResponseClazz(GetCommunityMapBuildingDetailByIdRestResponse.class);
    }
}
