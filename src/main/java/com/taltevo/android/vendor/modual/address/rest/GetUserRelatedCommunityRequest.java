package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand;
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedCommunityRestResponse;
import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Takes the same GetUserRelatedAddressesCommand as the address request, but asks the community
 * path and has no cache dispatch.
 */
public class GetUserRelatedCommunityRequest extends RestRequestBase {

    public GetUserRelatedCommunityRequest(Context context, GetUserRelatedAddressesCommand command) {
        super(context, command);
        setOriginApi("/aggregation/person/getUserRelatedCommunity");
        setResponseClazz(PersonGetUserRelatedCommunityRestResponse.class);
    }
}
