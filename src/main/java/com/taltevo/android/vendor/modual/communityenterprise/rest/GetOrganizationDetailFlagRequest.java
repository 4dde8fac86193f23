package com.taltevo.android.vendor.modual.communityenterprise.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.GetOrganizationDetailFlagCommand;

public class GetOrganizationDetailFlagRequest extends RestRequestBase {

    /**
     * Asks for the organization detail flag given by the command; only the API path is set.
     */
    public GetOrganizationDetailFlagRequest(Context context, GetOrganizationDetailFlagCommand command) {
        super(context, command);
        setApi("/evh/org/getOrganizationDetailFlag");
    }
}
