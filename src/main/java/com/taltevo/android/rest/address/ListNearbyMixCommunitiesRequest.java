package com.taltevo.android.rest.address;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.address.ListNearbyMixCommunitiesCommand;
import com.taltevo.rest.address.ListNearbyMixCommunitiesRestResponse;

/**
 * Lists the mixed communities near the command's location.
 */
public class ListNearbyMixCommunitiesRequest extends RestRequestBase {

    public ListNearbyMixCommunitiesRequest(Context context, ListNearbyMixCommunitiesCommand command) {
        super(context, command);
        // Lives under /address, unlike FindNearbyMixCommunityRequest, which uses the /evh
        // community path with its own command and answer.
        setApi("/address/listNearbyMixCommunities");
        setResponseClazz(ListNearbyMixCommunitiesRestResponse.class);
    }
}
