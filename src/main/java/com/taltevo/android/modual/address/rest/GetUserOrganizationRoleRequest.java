package com.taltevo.android.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.GetUserOrganizationRoleRestResponse;
import com.taltevo.rest.organization.GetUserOrganizationRolesCommand;

public class GetUserOrganizationRoleRequest extends RestRequestBase {

    /**
     * Asks for the user's organization roles. The reply is parsed into
     * GetUserOrganizationRoleRestResponse.
     */
    public GetUserOrganizationRoleRequest(Context context, GetUserOrganizationRolesCommand command) {
        super(context, command);
        setApi("/evh/org/getUserOrganizationRole");
        setResponseClazz(GetUserOrganizationRoleRestResponse.class);
    }
}
