package com.taltevo.android.vendor.modual.communitymap.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community_map.SearchCommunityMapContentsCommand;
import com.taltevo.rest.community_map.SearchCommunityMapContentsRestResponse;

public class SearchCommunityMapContentsRequest extends RestRequestBase {

    /**
     * Runs a content search on the community map with the given command.
     */
    public SearchCommunityMapContentsRequest(Context context, SearchCommunityMapContentsCommand command) {
        super(context, command);
        setApi("/evh/community_map/searchCommunityMapContents");
        setResponseClazz(SearchCommunityMapContentsRestResponse.class);
    }
}
