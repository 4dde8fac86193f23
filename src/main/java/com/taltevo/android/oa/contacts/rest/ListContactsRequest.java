/*
 * Sends a ListContactsCommand to the org_v6 listContacts endpoint and parses the reply as
 * ListContactsRestResponse.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.ListContactsCommand;
import com.taltevo.rest.organization_v6.ListContactsRestResponse;

public class ListContactsRequest extends RestRequestBase {
    public ListContactsRequest(Context context, ListContactsCommand request) {
        super(context, request);
        setApi("/evh/org_v6/listContacts");
        setResponseClazz(ListContactsRestResponse.class);
    }

    /**
     * Builds a request with only the organization id set and returns its API key. The request is
     * only constructed here, not queued, and it uses the application context so that no caller
     * context is needed.
     */
    public static String getApiKey(Long organizationId) {
        ListContactsCommand request = new ListContactsCommand();
        request.setOrganizationId(organizationId);
        ListContactsRequest listContactsRequest = new ListContactsRequest(ModuleApplication.getContext(), request);
        return listContactsRequest.getApiKey();
    }
}
