package com.taltevo.android.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.GetUserAuthenticationOrganizationRestResponse;
import com.taltevo.rest.organization.GetUserEmailAuthenticationOrganizationCommand;

public class GetUserEmailAuthOrganizationRequest extends RestRequestBase {

    /**
     * The reply is read as the general GetUserAuthenticationOrganizationRestResponse, not as an
     * email-specific type.
     */
    public GetUserEmailAuthOrganizationRequest(Context context, GetUserEmailAuthenticationOrganizationCommand command) {
        super(context, command);
        setApi("/evh/org/getUserEmailAuthenticationOrganization");
        setResponseClazz(GetUserAuthenticationOrganizationRestResponse.class);
    }
}
