package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.FindNearByMixCommunityCommand;
import com.taltevo.aggregation.rest.aggregation.PersonFindNearbyMixCommunityWithAggregationRestResponse;
import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Uses setOriginApi, like the other aggregation requests here, while the evh requests use setApi.
 * Keep each path with its setter.
 */
public class FindNearbyMixCommunityWithAggregationRequest extends RestRequestBase {

    public FindNearbyMixCommunityWithAggregationRequest(Context context, FindNearByMixCommunityCommand command) {
        super(context, command);
        setOriginApi("/aggregation/person/findNearbyMixCommunityWithAggregation");
        setResponseClazz(PersonFindNearbyMixCommunityWithAggregationRestResponse.class);
    }
}
