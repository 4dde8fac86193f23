/*
 * Sends a ListOrganizationsByComponentCommand to the org_v6 listOrganizationsByComponent endpoint
 * and parses the reply as ListOrganizationsByComponentRestResponse.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentCommand;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentRestResponse;

public class ListOrganizationsByComponentRequest extends RestRequestBase {
    public ListOrganizationsByComponentRequest(Context context, ListOrganizationsByComponentCommand request) {
        super(context, request);
        setApi("/evh/org_v6/listOrganizationsByComponent");
        setResponseClazz(ListOrganizationsByComponentRestResponse.class);
    }

    /**
     * Computes the API key for a request with these fields without sending it. The namespace comes
     * from the app's base config, and the organization id and component type come from the caller.
     * The request is built on the application context, so this can run without a screen.
     */
    public static String getApiKey(Long organizationId, String componentType) {
        ListOrganizationsByComponentCommand request = new ListOrganizationsByComponentCommand();
        request.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        request.setOrganizationId(organizationId);
        request.setComponentType(componentType);
        ListOrganizationsByComponentRequest orgRequest = new ListOrganizationsByComponentRequest(
                ModuleApplication.getContext(), request);
        return orgRequest.getApiKey();
    }
}
