package com.taltevo.android.modual.auth.common.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.address.ListNearbyMixCommunitiesCommand;
import com.taltevo.rest.address.ListNearbyMixCommunitiesV2RestResponse;

/**
 * Calls listHotCommunities with the nearby-communities command; the reply is read as the V2 nearby
 * response.
 */
public class ListHotCommunitiesRequest extends RestRequestBase {

    public ListHotCommunitiesRequest(Context context, ListNearbyMixCommunitiesCommand command) {
        super(context, command);
        setApi("/address/listHotCommunities");
        setResponseClazz(ListNearbyMixCommunitiesV2RestResponse.class);
    }
}
