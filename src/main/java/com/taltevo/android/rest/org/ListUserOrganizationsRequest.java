/*
 * Requests the organization list for a ListUserOrganizationsCommand. The command type comes from
 * the enterprise package, while the response type comes from the organization package.
 */
package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.enterprise.ListUserOrganizationsCommand;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;

public class ListUserOrganizationsRequest extends RestRequestBase {

    public ListUserOrganizationsRequest(Context context, ListUserOrganizationsCommand command) {
        super(context, command);
        setApi("/evh/org/listUserOrganizations");
        setResponseClazz(ListUserOrganizationsRestResponse.class);
    }

    /**
     * Overrides without changing behaviour, so the base handler does all of the result processing.
     */
    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
    }
}
