package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.GetUserRelatedOrganizationCommand;
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedOrganizationsRestResponse;
import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Organizations of the user from the aggregation path. Unlike the address and community-list
 * requests, the result is not handed to a ListenerDispatcher.
 */
public class GetUserRelatedOrganizationsRequest extends RestRequestBase {

    public GetUserRelatedOrganizationsRequest(Context context, GetUserRelatedOrganizationCommand command) {
        super(context, command);
        setOriginApi("/aggregation/person/getUserRelatedOrganizations");
        setResponseClazz(PersonGetUserRelatedOrganizationsRestResponse.class);
    }
}
